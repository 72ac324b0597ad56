/*
 * Runs the number search end to end. search builds the search screen, picks a country in its
 * spinner by name, types a number and presses Find. details then requires the next started intent
 * to target UserNumberDetails and builds that screen from it. logo and location read the operator
 * image resource and the place text that the details screen shows. The tests cover known series,
 * an unknown series, input that is too short and several country entries.
 */
package com.mobile.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.mobile.tracker.tracko.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The search screen's Find opens the details screen, which shows the operator's logo and place
 * from the shipped number series.
 */
@RunWith(RobolectricTestRunner.class)
public class NumberLookupTest {

    /** Chooses the country in the real spinner, types the number, presses Find. */
    private Activity search(String country, String number) {
        Activity search = Robolectric.buildActivity(Tracko_Search_Number.class).setup().get();
        Spinner spinner = search.findViewById(R.id.country_code);
        // The index comes from the screen's own countryNames, so the selected spinner row matches
        // the name.
        spinner.setSelection(Arrays.asList(Tracko_Search_Number.countryNames).indexOf(country));
        // Idling lets the spinner's posted selection callback run before Find is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) search.findViewById(R.id.mobile_number)).setText(number);
        search.findViewById(R.id.find).performClick();
        return search;
    }

    private Activity details(String country, String number) {
        Intent next = shadowOf(search(country, number)).getNextStartedActivity();
        // Fails here if Find started nothing or started some other screen.
        assertEquals(UserNumberDetails.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(UserNumberDetails.class, next).setup().get();
    }

    private static int logo(Activity details) {
        ImageView image = details.findViewById(R.id.network_provider);
        // The resource id the displayed drawable was created from.
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    private static String location(Activity details) {
        return ((TextView) details.findViewById(R.id.location)).getText().toString();
    }

    @Test
    public void indiaNumbersShowTheirOperatorAndCircle() {
        // Each row is a number, the expected operator image and the expected circle.
        Object[][] cases = {
                {"9810123456", R.drawable.airtel, "Delhi"},
                {"9868123456", R.drawable.dolphin, "Delhi"},
                {"9821123456", R.drawable.loop, "Mumbai"},
                {"9426123456", R.drawable.cellone, "Gujarat"},
        };
        for (Object[] c : cases) {
            Activity details = details("+91(India)", (String) c[0]);
            // The number is the failure message, naming the row that failed.
            assertEquals((String) c[0], (int) (Integer) c[1], logo(details));
            assertEquals(c[2], location(details));
        }
    }

    @Test
    public void indiaNumberOfUnknownSeriesAsksForAValidNumber() {
        // Find still opens the details screen for this number; the dialog checked next is the
        // latest one shown.
        details("+91(India)", "1234567890");
        assertEquals("Please enter a Valid location number",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void fourDigitsOrFewerStartNothing() {
        // With only four digits, Find starts no screen at all.
        assertNull(shadowOf(search("+91(India)", "9810")).getNextStartedActivity());
    }

    @Test
    public void pakistanNumberShowsCountryAndOperator() {
        Activity details = details("+92(Pakistan)", "03001234567");
        assertEquals("Pakistan", location(details));
        assertEquals(R.drawable.mobilink, logo(details));
    }

    @Test
    public void iranNumberShowsItsOperatorsLogo() {
        Activity details = details("+98(Iran)", "09351234567");
        assertEquals(R.drawable.irn, logo(details));
        assertEquals("Iran", location(details));
    }

    @Test
    public void midwayIslandIsAnEntryOfItsOwn() {
        // A short India search runs first, and the Midway entry must still resolve to its own
        // country.
        search("+91(India)", "98");
        assertEquals("Midway Island", location(details("+808(Midway Island)", "1234567")));
    }

    @Test
    public void entriesSharingACodeShowTheirOwnCountry() {
        // Each entry must report its own name, not that of another entry with the same dialling
        // code.
        assertEquals("Canada", location(details("+1(Canada)", "4165551234")));
        assertEquals("Russia", location(details("+7(Russia)", "9161234567")));
    }
}
