/*
 * Robolectric tests of the licence search. Each test reaches the licence screen through the first
 * and main screens, picks a birth date, types a licence number and waits for the server's answer.
 * It then checks the opened details screen, the rows in tblLicenceDetails and tblDLClass, and the
 * saved-licence lists. The helpers build on Screens (follow, nextStarted, until) and borrow row,
 * text and assertSharesTheApp from VehicleSearchTest.
 */
package com.dalvinor.example.vehicallicence;

import static org.junit.Assert.*;
import static com.dalvinor.example.vehicallicence.VehicleSearchTest.row;
import static com.dalvinor.example.vehicallicence.VehicleSearchTest.text;
import static com.dalvinor.example.vehicallicence.VehicleSearchTest.assertSharesTheApp;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.rtovehicalinfo.licencedetail.rtovehicallicenceinformation.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class LicenceSearchTest extends Screens {

    static licenceDetailsActivity licenceScreen() {
        // mainScreen goes through the Start button, so the ad flow runs with no ad filled before
        // the licence tool opens.
        mainScreen().licenceDetailButton.performClick();
        return follow(licenceDetailsActivity.class);
    }

    /** Picks a birth date in the date picker that the given view opens. */
    static void pickDate(View opener, int year, int month, int day) {
        // performClick returns true only if a click listener ran, so this also checks that the
        // opener is wired.
        assertTrue(opener.performClick());
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, so month 0 appears as 1 in the day-month-year
        // text the tests expect, for example a day 6 pick shows as "6-1-" followed by the year.
        picker.updateDate(year, month, day);
        // Only the positive button delivers the date to the screen's listener; updateDate on its
        // own only moves the picker.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    static void find(licenceDetailsActivity search, String number) throws Exception {
        search.licenceNumberInput.setText(number);
        search.findButton.performClick();
        // The dialog must exist and show as soon as Find is pressed. until then idles and polls
        // for up to 15 s while the server thread answers.
        ProgressDialog progress = search.progressDialog;
        assertTrue(progress.isShowing());
        until(() -> !progress.isShowing());
    }

    static int count(Context context, String sql, String... args) {
        // Opens the app's own DatabaseHelper, so the counts read the rows the screens wrote.
        return new DatabaseHelper(context).getReadableDatabase().rawQuery(sql, args).getCount();
    }

    static licenceDetailsActivity withTwoLicences() throws Exception {
        licenceDetailsActivity search = licenceScreen();
        // The first licence's date is picked through the calendar icon and the second's through
        // the date text, so both openers are covered.
        pickDate(search.datePickerIcon, 1990, 0, 5);
        find(search, "GJ0120100001234");
        pickDate(search.birthDateView, 1995, 10, 23);
        find(search, "MH1220150004567");
        // Each answer opens a details screen. Draining those intents keeps later nextStarted calls
        // seeing only new screens.
        while (nextStarted() != null) {
            // the details screens opened by the answers
        }
        return search;
    }

    @Test
    public void findingALicenceSavesItWithItsClassesAndOpensIt() throws Exception {
        licenceDetailsActivity search = licenceScreen();
        // Find with an empty number sets a field error and returns before any dialog is created,
        // so progressDialog stays null.
        search.findButton.performClick();
        assertEquals("Enter Licence Number", search.licenceNumberInput.getError().toString());
        assertNull(search.progressDialog);

        // A birth date one day off from the server's record opens nothing and saves nothing.
        pickDate(search.datePickerIcon, 1990, 0, 6);
        assertEquals("6-1-1990", search.birthDateView.getText().toString());
        find(search, "GJ0120100001234");
        assertNull(nextStarted());
        assertEquals(0, count(search, "select * from tblLicenceDetails"));

        pickDate(search.birthDateView, 1990, 0, 5);
        assertEquals("5-1-1990", search.birthDateView.getText().toString());
        find(search, "GJ0120100001234");
        licenceDetailsDataActivity details = follow(licenceDetailsDataActivity.class);
        // The licence has two classes, but only one details screen opens.
        assertNull("one details screen for the licence's two classes", nextStarted());
        assertEquals("RAMESH KUMAR PATEL", details.nameView.getText().toString());
        assertEquals(1, count(search, "select * from tblLicenceDetails where dl_no = ?", "GJ0120100001234"));
        // Class rows are keyed by the licence id from the reply ("501"), not by its number, and
        // there are two of them.
        assertEquals(2, count(search, "select * from tblDLClass where dl_id = ?", "501"));
        assertEquals(1, search.licenceListView.getAdapter().getCount());
        assertEquals("GJ0120100001234", text(row(search.licenceListView, 0), R.id.tvVehicleNumber));
    }

    @Test
    public void savedLicencesOpenDeleteAndShareFromTheSearchList() throws Exception {
        licenceDetailsActivity search = withTwoLicences();
        // Both saved licences are listed, with the first one saved at position 0.
        assertEquals(2, search.licenceListView.getAdapter().getCount());
        View first = row(search.licenceListView, 0);
        assertEquals("GJ0120100001234", text(first, R.id.tvVehicleNumber));

        assertTrue(first.performClick());
        assertEquals("GJ0120100001234", follow(licenceDetailsDataActivity.class).numberView.getText().toString());
        // Clicks the row's share icon and checks that the store link is sent.
        assertSharesTheApp(first);

        // Deleting a row removes the licence and its class rows, leaving only the other licence in
        // the list.
        assertTrue(first.findViewById(R.id.imgDelete).performClick());
        assertEquals(0, count(search, "select * from tblLicenceDetails where id = '501'"));
        assertEquals(0, count(search, "select * from tblDLClass where dl_id = '501'"));
        assertEquals(1, search.licenceListView.getAdapter().getCount());
        assertEquals("MH1220150004567", text(row(search.licenceListView, 0), R.id.tvVehicleNumber));
    }

    @Test
    public void viewAllLicencesOpensThroughTheAdFlowDeletesAndShares() throws Exception {
        licenceDetailsActivity search = withTwoLicences();
        // Searching the first licence again saves a third row. The search list stays at 2 while
        // view-all shows all 3.
        pickDate(search.datePickerIcon, 1990, 0, 5);
        find(search, "GJ0120100001234");
        while (nextStarted() != null) {
            // the details screen opened by the answer
        }
        assertEquals(2, search.licenceListView.getAdapter().getCount());
        search.viewAllView.performClick();
        viewAllActivity all = follow(viewAllActivity.class);
        assertEquals(3, all.licenceListView.getAdapter().getCount());

        View second = row(all.licenceListView, 1);
        // Row 1 in view-all is the second licence saved, which the details screen then shows by
        // its number.
        assertEquals("PRIYA SHARMA", text(second, R.id.tvNameOne));
        assertTrue(second.performClick());
        assertEquals("MH1220150004567", follow(licenceDetailsDataActivity.class).numberView.getText().toString());
        assertSharesTheApp(second);

        assertTrue(second.findViewById(R.id.imgDelete).performClick());
        // Deleting id 502 leaves the two saved rows of licence 501 and their 4 class rows, 2 per
        // save.
        assertEquals(0, count(all, "select * from tblLicenceDetails where id = '502'"));
        assertEquals(0, count(all, "select * from tblDLClass where dl_id = '502'"));
        assertEquals(2, count(all, "select * from tblLicenceDetails"));
        assertEquals(4, count(all, "select * from tblDLClass"));
    }

    @Test
    public void licenceDetailsShowEveryFieldAndShareAsTextAndPhotoAndCopy() throws Exception {
        licenceDetailsActivity search = licenceScreen();
        pickDate(search.datePickerIcon, 1990, 0, 5);
        find(search, "GJ0120100001234");
        licenceDetailsDataActivity details = follow(licenceDetailsDataActivity.class);
        assertEquals("ACTIVE", details.statusView.getText().toString());
        assertEquals("GJ0120100001234", details.numberView.getText().toString());
        assertEquals("5-1-1990", details.birthDateView.getText().toString());
        // The day-month-year text is copied from the reply, with two-digit days and months, unlike
        // the birth date.
        assertEquals("12-03-2010", details.issueDateView.getText().toString());
        assertEquals("RTO AHMEDABAD", details.transactionAtView.getText().toString());
        // Validity joins the start and end dates with a single space.
        assertEquals("12-03-2010 04-01-2030", details.validityView.getText().toString());
        // Each class is written as code, colon and date, with " & " between classes. The share
        // text carries the same line under its own heading.
        assertEquals("MCWG: 12-03-2010 & LMV: 12-03-2010", details.classView.getText().toString());
        String text = details.shareBuilder.toString();
        assertTrue(text.contains("Class of vehicle and issue date :\nMCWG: 12-03-2010 & LMV: 12-03-2010\n"));

        assertSharesAndCopies(details, text, details.shareTextButton, details.sharePhotoButton, details.copyTextButton);
    }

    /** Every key of the reply is required: one missing saves nothing and opens nothing; no classes still open the licence. */
    @Test
    public void licenceReplyWithAMissingKeySavesNothingAndOneWithNoClassesOpens() {
        licenceDetailsActivity search = licenceScreen();
        // Find is not pressed, so a shown dialog is set up by hand for the listener to dismiss.
        search.progressDialog = new ProgressDialog(search);
        search.progressDialog.show();
        // This reply lacks hill_valid_till. The first call appends only an empty class list.
        String reply = "{\"status\":\"success\",\"dl\":{\"id\":\"9\",\"dl_no\":\"GJ01\",\"dob\":\"1-1-1990\","
                + "\"status\":\"ACTIVE\",\"name\":\"A\",\"date_of_issue\":\"\",\"last_transaction_at\":\"\",\"non_transport_from\":\"\","
                + "\"non_transport_to\":\"\",\"transport_from\":\"\",\"transport_to\":\"\",\"hazardous_valid_till\":\"\",";
        new LicenceResponseListener(search).onResponse(reply + "\"dl_class\":[]}}");
        // The dialog closes even though the reply is rejected.
        assertFalse(search.progressDialog.isShowing());
        assertEquals(0, count(search, "select * from tblLicenceDetails"));
        assertNull(nextStarted());

        // Adding hill_valid_till completes the keys, and an empty dl_class array still saves the
        // licence and opens it.
        new LicenceResponseListener(search).onResponse(reply + "\"hill_valid_till\":\"\",\"dl_class\":[]}}");
        assertEquals(1, count(search, "select * from tblLicenceDetails"));
        assertEquals("GJ01", follow(licenceDetailsDataActivity.class).numberView.getText().toString());
    }
}
