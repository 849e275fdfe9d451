/*
 * Checks with Robolectric that MuluActivity, once created, started and resumed, has as its first
 * content child a TextView whose text equals the string resource mulu. The cast throws
 * ClassCastException if that child is any other kind of view.
 */
package com.garbeno.myapplication003;

import android.view.ViewGroup;
import android.widget.TextView;

import com.garbeno.bangshuxue0101.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MuluActivityTest {

    @Test
    public void showsItsLayout() {
        MuluActivity activity = Robolectric.setupActivity(MuluActivity.class);
        ViewGroup content = activity.findViewById(android.R.id.content);
        TextView mulu = (TextView) content.getChildAt(0);
        assertEquals(activity.getString(R.string.mulu), mulu.getText().toString());
    }
}
