/*
 * Robolectric tests for the chapter list screen: what the launcher shows, the privacy gate, the
 * tab and menu intents, and exit on a double back press. Every test except the privacy one seeds
 * the consent flag with agreeToPrivacy before launching, because otherwise CeyanActivity starts
 * DialogActivity and that intent would be the first one getNextStartedActivity returns.
 * Zhanshi3ActivityTest reuses agreeToPrivacy and launch.
 */
package com.garbeno.shuxuebubian202;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CeyanActivityTest {

    /**
     * commit writes synchronously, so the flag is in place before the activity reads it; the file
     * name, key and value must match what DialogActivity stores.
     */
    static void agreeToPrivacy() {
        RuntimeEnvironment.getApplication().getSharedPreferences("yingsi", Context.MODE_PRIVATE)
                .edit().putString("yingsiOk", "true").commit();
    }

    /**
     * setupActivity runs create, start and resume, so intents started during onCreate are already
     * recorded on the shadow.
     */
    static CeyanActivity launch() {
        return Robolectric.setupActivity(CeyanActivity.class);
    }

    @Test
    public void launcherShowsTheChapterListWithHeadingsApart() throws Exception {
        agreeToPrivacy();
        Context context = RuntimeEnvironment.getApplication();
        // Resolves the launcher from the manifest instead of naming a class, so the list checks
        // below also confirm which activity the manifest launches.
        Intent start = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(start.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, start).setup().get();

        ListView list = activity.findViewById(R.id.MyListView);
        assertEquals(42, list.getAdapter().getCount());
        // Rows exist as children only after layout, which runs once queued main-looper work is
        // processed.
        shadowOf(activity.getMainLooper()).idle();
        TextView heading = (TextView) list.getChildAt(0);
        TextView section = (TextView) list.getChildAt(1);
        assertEquals("第一单元 准备课", heading.getText().toString());
        assertEquals("第1节 数一数", section.getText().toString());
        // Different backgrounds show the heading row was inflated from its own layout.
        assertNotEquals(heading.getBackground(), section.getBackground());
        // Every row, heading or not, must stay enabled, as BaseAdapter allows by default.
        for (int i = 0; i < 42; i++) {
            assertTrue(list.getAdapter().isEnabled(i));
        }
    }

    @Test
    public void privacyDialogShowsUntilAgreed() {
        CeyanActivity first = launch();
        Intent dialog = shadowOf(first).getNextStartedActivity();
        assertEquals(DialogActivity.class.getName(), dialog.getComponent().getClassName());

        // Leaving without agreeing stores nothing.
        Robolectric.buildActivity(DialogActivity.class, dialog).setup().pause().stop().destroy();
        assertEquals(DialogActivity.class.getName(),
                shadowOf(launch()).getNextStartedActivity().getComponent().getClassName());

        DialogActivity shown = Robolectric.buildActivity(DialogActivity.class, dialog).setup().get();
        shown.findViewById(R.id.agree).performClick();
        assertTrue(shown.isFinishing());
        assertEquals("true", shown.getSharedPreferences("yingsi", Context.MODE_PRIVATE)
                .getString("yingsiOk", null));
        // null means no activity was started, so the dialog is skipped once the flag is stored.
        assertNull(shadowOf(launch()).getNextStartedActivity());
    }

    @Test
    public void tabsAndMenuStartTheirScreens() {
        agreeToPrivacy();
        CeyanActivity activity = launch();

        activity.findViewById(R.id.radioButton2).performClick();
        Intent lianxi = shadowOf(activity).getNextStartedActivity();
        assertEquals(LianxiActivity.class.getName(), lianxi.getComponent().getClassName());
        // Comparing getFlags with assertEquals demands exactly this flag and no other.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, lianxi.getFlags());

        activity.findViewById(R.id.radioButton3).performClick();
        Intent gushi = shadowOf(activity).getNextStartedActivity();
        assertEquals(GushiActivity.class.getName(), gushi.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, gushi.getFlags());

        shadowOf(activity).clickMenuItem(R.id.action_cart);
        Intent about = shadowOf(activity).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NO_HISTORY, about.getFlags());
    }

    @Test
    public void secondBackWithinTwoSecondsExits() {
        agreeToPrivacy();
        CeyanActivity activity = launch();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

        // true means the press was consumed, so the default back handling does not close the
        // screen.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // After 2 s the first press is forgotten.
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofMillis(2000));
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        // Advancing exactly 2000 ms must already clear the first press, so the exit window has to
        // close by 2000 ms; a longer window fails this assertion.
        assertFalse(activity.isFinishing());

        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        // Two presses with no time between them finish the activity.
        assertTrue(activity.isFinishing());
    }
}
