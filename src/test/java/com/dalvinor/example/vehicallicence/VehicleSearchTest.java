/*
 * Robolectric tests of the vehicle owner search. They cover typing a registration into the four
 * fields, the server's answer opening the owner details, saving to tblVehicleDetails, and listing,
 * deleting and sharing saved rows. They also cover the computed vehicle age, the callback's
 * branches on ResponseCode and ResponseMessage, and the headers AuthInterceptor adds. row, text
 * and assertSharesTheApp are also used by LicenceSearchTest.
 */
package com.dalvinor.example.vehicallicence;

import static org.junit.Assert.*;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.rtovehicalinfo.licencedetail.rtovehicallicenceinformation.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.Period;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import stubs.RtoServers;

public class VehicleSearchTest extends Screens {

    static searchOwerActivity searchScreen() {
        mainScreen().vehicleDetailsButton.performClick();
        return follow(searchOwerActivity.class);
    }

    /** Types a registration into the four fields and presses Find; returns once the answer is in. */
    static void find(searchOwerActivity search, String state, String district, String series, String number) throws Exception {
        // Filling the fields in order also fires the two-character focus watchers. That does not
        // affect the search.
        search.firstEditText.setText(state);
        search.secondEditText.setText(district);
        search.thirdEditText.setText(series);
        search.fourthEditText.setText(number);
        search.findButton.performClick();
        // The dialog is read right after Find and must already show. until then polls for up to 15
        // s until the answer dismisses it.
        ProgressDialog progress = search.progressDialog;
        assertTrue(progress.isShowing());
        until(() -> !progress.isShowing());
    }

    static ownerDetailsActivity findVehicle(searchOwerActivity search, String state, String district, String series, String number) throws Exception {
        find(search, state, district, series, number);
        return follow(ownerDetailsActivity.class);
    }

    static int savedRows(Context context, String regNo) {
        // Counts rows by reg_no with a bound argument, so a repeated search shows up as an extra
        // row.
        return new DatabaseHelper(context).getReadableDatabase()
                .rawQuery("select * from tblVehicleDetails where reg_no = ?", new String[]{regNo}).getCount();
    }

    static View row(ListView list, int position) {
        // A null convertView makes the adapter inflate a fresh row, whether or not the ListView
        // has laid out its children.
        return list.getAdapter().getView(position, null, list);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static void assertSharesTheApp(View row) {
        assertTrue(row.findViewById(R.id.imgShareApp).performClick());
        Intent share = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Only the suffix is checked here; StartTest checks the full store link.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=" + row.getContext().getPackageName()));
    }

    @Test
    public void findingAVehicleOpensItsDetailsSavesItAndListsIt() throws Exception {
        searchOwerActivity search = searchScreen();
        // Focus is given to the state field first. Each field reaching two characters then moves
        // focus: state to district, district to series, series to number.
        search.firstEditText.requestFocus();
        search.firstEditText.setText("GJ");
        assertTrue(search.secondEditText.hasFocus());
        search.secondEditText.setText("01");
        assertTrue(search.thirdEditText.hasFocus());
        search.thirdEditText.setText("AB");
        assertTrue(search.fourthEditText.hasFocus());

        ownerDetailsActivity details = findVehicle(search, "GJ", "01", "AB", "1234");
        assertEquals("RAMESH KUMAR PATEL", details.ownerNameView.getText().toString());
        assertEquals("GJ01AB1234", details.registrationNoView.getText().toString());
        assertEquals("MARUTI SUZUKI / SWIFT VXI", details.makerView.getText().toString());
        assertEquals(1, savedRows(details, "GJ01AB1234"));

        // Asked again, the server answers "already exist" and the details open again.
        details = findVehicle(search, "GJ", "01", "AB", "1234");
        assertEquals("RAMESH KUMAR PATEL", details.ownerNameView.getText().toString());
        // The repeat still inserts a second row, yet the fresh search list later shows the vehicle
        // once.
        assertEquals(2, savedRows(details, "GJ01AB1234"));

        // A registration the server does not know opens no screen.
        find(search, "GJ", "99", "ZZ", "0000");
        assertNull(nextStarted());

        // Back from the details opens a fresh search screen, which lists the vehicle once.
        details.onBackPressed();
        searchOwerActivity fresh = follow(searchOwerActivity.class);
        // Going back finishes the old search screen in favour of the new one.
        assertTrue(search.isFinishing());
        assertEquals(1, fresh.ownerListView.getAdapter().getCount());
        assertEquals("GJ01AB1234", text(row(fresh.ownerListView, 0), R.id.tvVehicleNumber));
        // Idling lets the ad slot fill before the first list row's visible height is measured.
        idle();
        Rect room = new Rect();
        assertTrue("the ad slot leaves the list room", fresh.ownerListView.getChildAt(0).getGlobalVisibleRect(room) && room.height() > 0);
    }

    @Test
    public void failedSearchShowsTheToastAndClosesItsDialog() throws Exception {
        searchOwerActivity search = searchScreen();
        // Appending a path the server does not serve makes the call end in an HTTP error. The
        // change takes effect on the screen that is already open.
        System.setProperty("vehicle.api.url", System.getProperty("vehicle.api.url") + "missing/");
        find(search, "GJ", "01", "AB", "1234");
        assertNull("an HTTP error opens nothing", nextStarted());

        // With the server stopped the request fails outright. That failure shows the toast and
        // still opens nothing.
        RtoServers.stop();
        find(search, "GJ", "01", "AB", "1234");
        assertEquals("Valid Vehicle Number", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
    }

    @Test
    public void savedVehiclesOpenDeleteAndShareFromTheSearchList() throws Exception {
        searchOwerActivity search = searchScreen();
        findVehicle(search, "GJ", "01", "AB", "1234");
        ownerDetailsActivity details = findVehicle(search, "MH", "12", "DE", "5678");
        details.onBackPressed();
        searchOwerActivity list = follow(searchOwerActivity.class);
        assertEquals(2, list.ownerListView.getAdapter().getCount());

        View first = row(list.ownerListView, 0);
        assertEquals("GJ01AB1234", text(first, R.id.tvVehicleNumber));
        assertTrue(first.performClick());
        ownerDetailsActivity opened = follow(ownerDetailsActivity.class);
        assertEquals("RAMESH KUMAR PATEL", opened.ownerNameView.getText().toString());
        // The fuel type comes from the saved row, so a saved row carries more than the number and
        // name.
        assertEquals("PETROL", opened.fuelTypeView.getText().toString());

        assertSharesTheApp(first);

        // Deleting the first row removes only that registration and leaves the other one listed.
        assertTrue(first.findViewById(R.id.imgDelete).performClick());
        assertEquals(0, savedRows(list, "GJ01AB1234"));
        assertEquals(1, savedRows(list, "MH12DE5678"));
        assertEquals(1, list.ownerListView.getAdapter().getCount());
        assertEquals("MH12DE5678", text(row(list.ownerListView, 0), R.id.tvVehicleNumber));
    }

    @Test
    public void viewAllVehiclesListsEveryRowOpensOneAndDeletesByOwner() throws Exception {
        searchOwerActivity search = searchScreen();
        // Three saves, two of them for the same vehicle. View-all lists all 3 rows, while the
        // search list showed the repeated vehicle once.
        findVehicle(search, "GJ", "01", "AB", "1234");
        findVehicle(search, "GJ", "01", "AB", "1234");
        findVehicle(search, "KA", "03", "MN", "4321");
        search.viewAllOwnerTextView.performClick();
        viewAllOwnerDetailsActivity all = follow(viewAllOwnerDetailsActivity.class);
        assertEquals(3, all.ownerListView.getAdapter().getCount());

        // Position 2 holds the last vehicle saved, so view-all keeps the order in which rows were
        // saved.
        View last = row(all.ownerListView, 2);
        assertEquals("KA03MN4321", text(last, R.id.tvVehicleNumber));
        assertEquals("SURESH REDDY", text(last, R.id.tvNameOne));
        assertSharesTheApp(last);
        assertTrue(last.performClick());
        assertEquals("KA03MN4321", follow(ownerDetailsActivity.class).registrationNoView.getText().toString());
        // Opening a row also finishes view-all.
        assertTrue(all.isFinishing());

        // Deleting from row 0 removes both rows of that registration, leaving 3 - 2 = 1 row, so
        // the delete matches by registration, not by row.
        assertTrue(row(all.ownerListView, 0).findViewById(R.id.imgDelete).performClick());
        assertEquals(0, savedRows(all, "GJ01AB1234"));
        assertEquals(1, all.ownerListView.getAdapter().getCount());
    }

    @Test
    public void ownerDetailsShareAsTextAndPhotoCopyAndShowTheComputedAge() throws Exception {
        ownerDetailsActivity details = findVehicle(searchScreen(), "GJ", "01", "AB", "1234");
        // The expected age is recomputed with Period from the server's registration date, so the
        // test holds on any day it runs.
        String age = "Year " + Period.between(LocalDate.of(2016, 3, 15), LocalDate.now()).getYears();
        assertEquals(age, details.vehicleAgeView.getText().toString());
        // The computed age is also saved with the row, as the same string that is shown.
        assertEquals(1, new DatabaseHelper(details).getReadableDatabase().rawQuery(
                "select * from tblVehicleDetails where vehicle_age = ?", new String[]{age}).getCount());
        String text = details.detailsText.toString();
        // The share text opens with the owner name under its heading, each on its own line.
        assertTrue(text.startsWith("Owner Name :\nRAMESH KUMAR PATEL\n"));

        assertSharesAndCopies(details, text, details.shareTextButton, details.sharePhotoButton, details.copyTextButton);
    }

    /** The age counts whole years: it goes up on the registration date's anniversary, not before; no date, no age. */
    @Test
    public void vehicleAgeTurnsOnTheRegistrationAnniversary() {
        assertEquals("Year 5", shownAge(LocalDate.now().minusYears(5)));
        // One day short of the fifth anniversary still reads 4, so whole years are counted without
        // rounding.
        assertEquals("Year 4", shownAge(LocalDate.now().minusYears(5).plusDays(1)));
        assertEquals("Year 3", shownAge(LocalDate.now().minusYears(3).minusMonths(1)));
        // With null, the concatenation writes the text "null" into regn_dt, and the screen shows
        // an empty age.
        assertEquals("", shownAge(null));
    }

    static String shownAge(LocalDate registered) {
        // vehicle_age is sent empty so that the screen has to compute the age from regn_dt itself.
        VehicleInfo info = new Gson().fromJson("{\"id\":7,\"reg_no\":\"GJ05XY0001\",\"vehicle_age\":\"\",\"regn_dt\":\"" + registered + "\"}", VehicleInfo.class);
        Intent intent = new Intent().putExtra(IntentExtras.intentKey, info);
        return Robolectric.buildActivity(ownerDetailsActivity.class, intent).setup().get().vehicleAgeView.getText().toString();
    }

    /** Only "0" with "already exist", or another code with "success", opens the details. */
    @Test
    public void searchAnswerOpensDetailsOnlyOnItsTwoBranches() {
        searchOwerActivity search = searchScreen();
        // Find, which creates the dialog, is not pressed here, so the dialog is set up by hand.
        search.progressDialog = new ProgressDialog(search);
        String vehicle = ",\"data\":[{\"id\":1,\"reg_no\":\"GJ01AB1234\"}]}";
        // Code "0" with "success" does not open the details screen.
        search.callback.onSuccess(new Gson().fromJson("{\"ResponseCode\":\"0\",\"ResponseMessage\":\"success\"" + vehicle, VehicleResponse.class));
        search.callback.onSuccess(new Gson().fromJson("{\"ResponseCode\":\"1\",\"ResponseMessage\":\"already exist\"" + vehicle, VehicleResponse.class));
        // Code "1" with "success" matches, but this reply has no data array, so nothing starts.
        search.callback.onSuccess(new Gson().fromJson("{\"ResponseCode\":\"1\",\"ResponseMessage\":\"success\"}", VehicleResponse.class));
        assertNull(nextStarted());
        // "Already Exist" in different letter case still opens the details, so the message is
        // compared ignoring case.
        search.callback.onSuccess(new Gson().fromJson("{\"ResponseCode\":\"0\",\"ResponseMessage\":\"Already Exist\"" + vehicle, VehicleResponse.class));
        follow(ownerDetailsActivity.class);
    }

    @Test
    public void authInterceptorSendsTheKeyAndTheTokenOnlyWhenThereIsOne() throws Exception {
        Request withToken = sentThrough(new AuthInterceptor(null, "t0k"));
        assertEquals("YOUR_API_KEY", withToken.header("key"));
        assertEquals("t0k", withToken.header("token"));
        // A null token leaves the token header out entirely instead of sending it empty.
        Request without = sentThrough(new AuthInterceptor(null, null));
        assertEquals("YOUR_API_KEY", without.header("key"));
        assertNull(without.header("token"));
    }

    static Request sentThrough(AuthInterceptor auth) throws Exception {
        Request[] sent = new Request[1];
        // The second interceptor records the request as AuthInterceptor passes it on and answers
        // 200 itself.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(auth).addInterceptor(chain -> {
            sent[0] = chain.request();
            return new Response.Builder().request(sent[0]).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(null, "")).build();
        }).build();
        // The recording interceptor answers before any connection is made, so the local address is
        // never contacted; close releases the empty body.
        client.newCall(new Request.Builder().url("http://127.0.0.1/").build()).execute().close();
        return sent[0];
    }
}
