/*
 * Shows one vehicle's registration details, taken from one or both of two sources. One is a
 * "registerno" extra looked up in tblVehicleDetails. The other is a VehicleInfo under
 * IntentExtras.intentKey, which overwrites the views, fills in the age when it is empty and saves
 * the result through DatabaseHelper. Once the views are filled, their text is copied into
 * detailsText, and the share and copy buttons get listeners that hold this activity. Ads come from
 * the shared FirstActivity.adManager, and a back press leads through an ad to a new search screen.
 */
package com.dalvinor.example.vehicallicence;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.rtovehicalinfo.licencedetail.rtovehicallicenceinformation.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ownerDetailsActivity extends AppCompatActivity {

    /**
     * Set in onCreate so other screens can reach the live instance, and cleared in onDestroy.
     */
    public static ownerDetailsActivity instance;
    /**
     * onCreate writes these views and then reads their text back for the database insert and for
     * detailsText, so what is shown is also what is stored and shared.
     */
    TextView ownerNameView,registrationNoView,makerView,registrationDateView,vehicleClassView,vehicleAgeView,engineNoView,chassisNoView,insuranceUptoView;
    /**
     * Built once near the end of onCreate from the views' text, with each label and each value on
     * its own line.
     */
    StringBuilder detailsText;
    FloatingActionButton shareTextButton,sharePhotoButton,copyTextButton;
    FloatingActionMenu shareMenu;
    TextView fuelTypeView;
    DatabaseHelper dbHelper;
    final Context context = this;
    /**
     * Null when the screen opens without the "registerno" extra, and in that case the table lookup
     * is skipped.
     */
    String registerNo = null;

    @Override
    public void onBackPressed() {
        if (searchOwerActivity.instance != null) {
            searchOwerActivity.instance.finish();
        }
        Intent intent = new Intent(this, searchOwerActivity.class);
        if (FirstActivity.adManager != null) {
            FirstActivity.adManager.showAdThenOpen(intent, this);
        } else {
            FirstActivity.adManager = new AdManager(this);
            FirstActivity.adManager.showAdThenOpen(intent, this);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_owner_details);
        instance = this;

        // Ad View
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.ad_view);
        // An existing manager only gets a new banner. A newly created one also starts loading a
        // Facebook interstitial, because showAd has nothing to show until some load has run.
        if (FirstActivity.adManager != null) {
            FirstActivity.adManager.loadGoogleBanner(adContainer);
        } else {
            FirstActivity.adManager = new AdManager(this);
            FirstActivity.adManager.loadGoogleBanner(adContainer);
            FirstActivity.adManager.loadFacebookInterstitial();
        }

        ownerNameView = (TextView)findViewById(R.id.tvOwnerName);
        registrationNoView = (TextView) findViewById(R.id.tvRegistrationNo);
        makerView = (TextView) findViewById(R.id.tvMaker);
        registrationDateView = (TextView) findViewById(R.id.tvRegistrationDate);
        fuelTypeView = (TextView)findViewById(R.id.tvFuelType);
        vehicleClassView = (TextView)findViewById(R.id.tvVehicleClass);
        vehicleAgeView = (TextView)findViewById(R.id.tvVehicleAge);
        engineNoView = (TextView) findViewById(R.id.tvEngineNo);
        chassisNoView = (TextView) findViewById(R.id.tvChassis);
        insuranceUptoView = (TextView) findViewById(R.id.tvInsuranceUpto);

        shareMenu = (FloatingActionMenu) findViewById(R.id.menu_share);
        copyTextButton = (FloatingActionButton) findViewById(R.id.copy_text);
        sharePhotoButton = (FloatingActionButton) findViewById(R.id.share_as_photo);
        shareTextButton = (FloatingActionButton)findViewById(R.id.share_as_text);

        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.banner_container);
        dbHelper = new DatabaseHelper(this);



        registerNo = getIntent().getStringExtra("registerno");
        if (registerNo != null) {
            SQLiteDatabase sqLiteDatabase = dbHelper.getReadableDatabase();
            // registerNo is bound to the ? placeholder as a parameter rather than joined into the
            // SQL text. Only the first matching row is shown.
            Cursor cursor = sqLiteDatabase.rawQuery("SELECT * FROM tblVehicleDetails WHERE reg_no=?", new String[]{registerNo});

            if (cursor.moveToFirst()) {

                // Columns are read by position from SELECT *, so indexes 1 to 10 must follow the
                // table's column order, from owner name at 1 to insurance date at 10. Index 0 is
                // not displayed.
                ownerNameView.setText(cursor.getString(1));
                registrationNoView.setText(cursor.getString(2));
                makerView.setText(cursor.getString(3));
                registrationDateView.setText(cursor.getString(4));
                fuelTypeView.setText(cursor.getString(5));
                vehicleClassView.setText(cursor.getString(6));
                Log.e("date",cursor.getString(7));
                vehicleAgeView.setText(cursor.getString(7));
                engineNoView.setText(cursor.getString(8));
                chassisNoView.setText(cursor.getString(9));
                insuranceUptoView.setText(cursor.getString(10));
            }
            // Closed whether or not a row was found.
            cursor.close();
        } else {
            Log.v("response:","not record");
        }



        Intent intent = getIntent();
        if(intent!=null) {
            // This extra is applied after the table lookup, so when both are present its values
            // replace what the cursor set.
            VehicleInfo vehicleInfo = (VehicleInfo) intent.
                    getSerializableExtra(IntentExtras.intentKey);
            if (vehicleInfo != null) {
                // String.valueOf turns a null reference from a getter into the text "null", so
                // only a genuinely empty age string leads to the calculation below.
                String vehicleId = String.valueOf(vehicleInfo.getVehicleId());
                String ownerName = String.valueOf(vehicleInfo.getOwnerName());
                String regNo = String.valueOf(vehicleInfo.getRegNo());
                String makerName = String.valueOf(vehicleInfo.getMaker());
                String regDate = String.valueOf(vehicleInfo.getRegnDt());
                String fuelType = String.valueOf(vehicleInfo.getFuelType());
                String vehicleClass = String.valueOf(vehicleInfo.getVhClass());
                String vehicleAge = String.valueOf(vehicleInfo.getVehicleAge());
                String engineNo = String.valueOf(vehicleInfo.getEngineNo());
                String chassisNo = String.valueOf(vehicleInfo.getChasiNo());
                String insuranceUpto = String.valueOf(vehicleInfo.getInsUpto());

                // The age is computed only when the VehicleInfo has none, from regDate in
                // yyyy-MM-dd form.
                if(vehicleAge.equals(""))
                {
                    Date date = null;
                    try {
                        // SimpleDateFormat is lenient by default, so an out-of-range month such as
                        // 13 rolls into the next year rather than failing.
                        date = new SimpleDateFormat("yyyy-MM-dd").parse(regDate);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // A date that does not parse leaves the age empty.
                    if (date != null) {
                        Calendar cal = Calendar.getInstance();
                        cal.setTime(date);
                        //get the year, month & date from the input date
                        int year1 = cal.get(Calendar.YEAR);
                        int month1 = cal.get(Calendar.MONTH);
                        int date1 = cal.get(Calendar.DATE);
                        // Only year, month and day are copied into dob, which keeps the current
                        // time of day from getInstance. Because today is read afterwards, a
                        // registration dated today is not treated as lying in the future and gives
                        // an age of 0.
                        Calendar dob = Calendar.getInstance();
                        //set the values
                        dob.set(year1,month1,date1);

                        //get today's date
                        Calendar today = Calendar.getInstance();
                        //check if the registration date lies in the past
                        if(today.getTimeInMillis() < dob.getTimeInMillis()){
                            //registration date lies in the future
                        }else {
                            // Takes the whole-year difference and subtracts one when this year's
                            // registration month and day have not yet been reached. For example,
                            // nine calendar years back with a registration month later than the
                            // current month gives 9 - 1, shown as "Year 8". A future date skips
                            // this and leaves the age empty.
                            int age = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR);
                            if (dob.get(Calendar.MONTH) > today.get(Calendar.MONTH)){
                                age--;
                            }else if (dob.get(Calendar.MONTH) == today.get(Calendar.MONTH)  &&  dob.get(Calendar.DATE) > today.get(Calendar.DATE)){
                                age--;
                            }
                            Log.e("age:",String.valueOf(age));
                            vehicleAge = "Year "+String.valueOf(age);
                        }
                    }

                }

                // All ten views are overwritten from VehicleInfo, including any "null" texts.
                vehicleAgeView.setText(vehicleAge);
                ownerNameView.setText(ownerName);
                registrationNoView.setText(regNo);
                makerView.setText(makerName);
                registrationDateView.setText(regDate);
                fuelTypeView.setText(fuelType);
                vehicleClassView.setText(vehicleClass);
                engineNoView.setText(engineNo);
                chassisNoView.setText(chassisNo);
                insuranceUptoView.setText(insuranceUpto);

                //insert details data
                boolean vehicleResult = dbHelper.insertVehicleDetails(
                        vehicleId,
                        ownerNameView.getText().toString(),
                        registrationNoView.getText().toString(),
                        makerView.getText().toString(),
                        registrationDateView.getText().toString(),
                        fuelTypeView.getText().toString(),
                        vehicleClassView.getText().toString(),
                        vehicleAgeView.getText().toString(),
                        engineNoView.getText().toString(),
                        chassisNoView.getText().toString(),
                        insuranceUptoView.getText().toString()
                );
                // The insert reads the views back, so the computed "Year N" age is the value
                // stored. The result is only logged, and the screen shows the data either way.
                if (vehicleResult) {
                    Log.e("response", "success");

                } else {
                    Log.e("response", " not success");
                }

            }
                // Built outside the VehicleInfo check, so the "registerno" path also gets share
                // text and button listeners. With neither source, the text comes from whatever the
                // layout put in the views.
                detailsText = new StringBuilder();
                detailsText.append("Owner Name :\n").append(ownerNameView.getText().toString()).
                        append("\nRegistration No :\n").append(registrationNoView.getText().toString()).
                        append("\nMaker / Model :\n").append(makerView.getText().toString()).
                        append("\nRegistration Date :\n").append(registrationDateView.getText().toString()).
                        append("\nFuel Type :\n").append(fuelTypeView.getText().toString()).
                        append("\nVehicle Class :\n").append(vehicleClassView.getText().toString()).
                        append("\nVehicle Age:\n").append(vehicleAgeView.getText().toString()).
                        append("\nEngine No :\n").append(engineNoView.getText().toString()).
                        append("\nChassis No :\n").append(chassisNoView.getText().toString()).
                        append("\nInsurance Upto :\n").append(insuranceUptoView.getText().toString());


                // Each listener is given this activity, through which it can reach detailsText and
                // the views.
                shareTextButton.setOnClickListener(new ShareTextOwnerClickListener(this));
                sharePhotoButton.setOnClickListener(new SharePhotoOwnerClickListener(this));
                copyTextButton.setOnClickListener(new CopyOwnerClickListener(this));

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static field only if it still points at this instance, so a newer instance
        // created before this one is destroyed keeps its reference.
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Returns true without finishing or navigating, so the Up action is reported as handled
        // while the screen stays open.
        return true;
    }
}
