/*
 * Robolectric tests for the page opened from a chapter-list row, reached as a user would: open
 * agrees to privacy, launches the list, taps a row and replays the recorded intent into
 * Zhanshi3Activity. They check the title and answer image shown for a row, back and up navigation,
 * and that the interstitial ad is created and opened.
 */
package com.garbeno.shuxuebubian202;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Zhanshi3ActivityTest {

    /** Taps row position of the chapter list and opens the page that it starts. */
    static Zhanshi3Activity open(int position) {
        CeyanActivityTest.agreeToPrivacy();
        CeyanActivity list = CeyanActivityTest.launch();
        ListView view = list.findViewById(R.id.MyListView);
        // getView with a null convertView builds a fresh row, so the click needs no laid-out
        // children.
        view.performItemClick(view.getAdapter().getView(position, null, view), position, position);
        Intent page = shadowOf(list).getNextStartedActivity();
        assertEquals(Zhanshi3Activity.class.getName(), page.getComponent().getClassName());
        // The row position travels as a string extra; position 3 gives "3".
        assertEquals("" + position, page.getStringExtra("kebenNum"));
        return Robolectric.buildActivity(Zhanshi3Activity.class, page).setup().get();
    }

    @Test
    public void tappedRowShowsItsTitleAndAnswer() {
        // Row 3 is a unit heading: headings have answers too.
        Zhanshi3Activity page = open(3);
        assertEquals("第二单元 位置", ((TextView) page.findViewById(R.id.kebenName)).getText().toString());
        ImageView photo = page.findViewById(R.id.displayPhoto);
        // getCreatedFromResId tells which resource the image drawable was loaded from.
        assertEquals(R.mipmap.daan_a4, shadowOf(photo.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void upFinishesAndBackReturnsToTheList() {
        Zhanshi3Activity page = open(1);
        assertTrue(page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        Intent list = shadowOf(page).getNextStartedActivity();
        assertEquals(CeyanActivity.class.getName(), list.getComponent().getClassName());
        // Returns to the list below instead of stacking another one.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, list.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        assertFalse(page.isFinishing());

        // android.R.id.home is the action bar's up item.
        assertTrue(shadowOf(page).clickMenuItem(android.R.id.home));
        assertTrue(page.isFinishing());
    }

    @Test
    public void interstitialIsLoadedAndShown() {
        // iad is static and would keep an instance from an earlier test, so it is cleared to make
        // the non-null check mean something.
        Zhanshi3Activity.iad = null;
        open(1);
        assertNotNull(Zhanshi3Activity.iad);
        boolean opened = false;
        // Passes only if some log under tag ContentValues reads onADOpened; with the stub, that
        // message comes from show calling the listener.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ContentValues")) {
            opened |= item.msg.equals("onADOpened");
        }
        assertTrue(opened);
    }
}
