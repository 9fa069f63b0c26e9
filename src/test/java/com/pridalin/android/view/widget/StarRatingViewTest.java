/*
 * Checks the star rating view: five star children, a click that sets the rating from the star's
 * position, and clamping of set values.
 */
package com.pridalin.android.view.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StarRatingViewTest {

    @Test
    public void clickingTheThirdStarFillsThreeStars() {
        StarRatingView view = new StarRatingView(ApplicationProvider.getApplicationContext());
        assertEquals(5, view.getChildCount());

        // Child index 2 is the third star, so the rating is index plus one, 3; that star is
        // selected and the fourth is not.
        view.getChildAt(2).performClick();

        assertEquals(3, view.getRating());
        assertTrue(view.getChildAt(2).isSelected());
        assertFalse(view.getChildAt(3).isSelected());
        // Each star's content description is its number counted from 1.
        assertEquals("3", view.getChildAt(2).getContentDescription());
    }

    @Test
    public void ratingIsClampedToZeroToFive() {
        StarRatingView view = new StarRatingView(ApplicationProvider.getApplicationContext());

        // 7 is cut to 5, which selects the last star; -1 is raised to 0, which leaves even the
        // first star unselected.
        view.setRating(7);
        assertEquals(5, view.getRating());
        assertTrue(view.getChildAt(4).isSelected());

        view.setRating(-1);
        assertEquals(0, view.getRating());
        assertFalse(view.getChildAt(0).isSelected());
    }
}
