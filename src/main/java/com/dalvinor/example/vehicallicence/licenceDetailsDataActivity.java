/*
 * Shows one saved licence in full and prepares its share text. onCreate sets up the shared
 * AdManager and banner, reads the licence row by the dl_no extra and its class rows by the id
 * extra, and fills the text views. It then builds shareBuilder from what those views show, so the
 * views must be filled before the builder runs. The share, photo and copy buttons get listeners
 * built around this activity.
 */
package com.dalvinor.example.vehicallicence;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.rtovehicalinfo.licencedetail.rtovehicallicenceinformation.R;

public class licenceDetailsDataActivity extends android.support.v7.app.AppCompatActivity {

    TextView statusView;
    TextView nameView;
    TextView issueDateView;
    TextView classView;
    TextView transactionAtView;
    TextView birthDateView;
    TextView validityView;
    TextView transportView;
    TextView hazardousValidTillView;
    TextView hillValidTillView;
    TextView numberView;
    FloatingActionMenu shareMenu;
    FloatingActionButton shareTextButton;
    FloatingActionButton copyTextButton;
    FloatingActionButton sharePhotoButton;
    /**
     * Plain-text summary of the licence, built at the end of onCreate from the filled text views.
     */
    StringBuilder shareBuilder;
    /**
     * The activity itself used as a Context, set when the object is constructed.
     */
    final Context context = this;

    DatabaseHelper databaseHelper;

    @Override
    public void onBackPressed() {
        // The manager handles back first, then the default behaviour closes the screen.
        if (FirstActivity.adManager != null) {
            FirstActivity.adManager.handleBackPressed();
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_licence_details_data);
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.ad_view);
        // Reuses the shared AdManager or creates it; only a newly created manager also starts a
        // Facebook interstitial load.
        if (FirstActivity.adManager != null) {
            FirstActivity.adManager.loadGoogleBanner(linearLayout);
        } else {
            FirstActivity.adManager = new AdManager(this);
            FirstActivity.adManager.loadGoogleBanner(linearLayout);
            FirstActivity.adManager.loadFacebookInterstitial();
        }
        Intent intent = getIntent();
        // id selects rows from tblDLClass through dl_id, while dl_no selects the licence row
        // itself.
        String dlId = intent.getStringExtra("id");
        String dlNo = intent.getStringExtra("dl_no");

        statusView = (TextView) findViewById(R.id.tvCurrentStatus);
        nameView = (TextView) findViewById(R.id.tvName);
        issueDateView = (TextView) findViewById(R.id.tvDateOfIssue);
        classView = (TextView) findViewById(R.id.tvClassOfVehicleAndIssueDate);
        transactionAtView = (TextView) findViewById(R.id.tvTransactionAt);
        birthDateView = (TextView) findViewById(R.id.tvDateOfBirthday);
        validityView = (TextView) findViewById(R.id.tvValidity);
        transportView = (TextView) findViewById(R.id.tvTransaport);
        hazardousValidTillView = (TextView) findViewById(R.id.tvHazardousValidTill);
        hillValidTillView = (TextView) findViewById(R.id.tvHillValidTill);
        numberView = (TextView) findViewById(R.id.tvNumber);
        shareMenu = (FloatingActionMenu) findViewById(R.id.menu_share);
        copyTextButton = (FloatingActionButton) findViewById(R.id.copy_text);
        sharePhotoButton = (FloatingActionButton) findViewById(R.id.share_as_photo);
        shareTextButton = (FloatingActionButton) findViewById(R.id.share_as_text);
        RelativeLayout layout = (RelativeLayout) findViewById(R.id.banner_container);
        databaseHelper = new DatabaseHelper(this);

        SQLiteDatabase db = this.databaseHelper.getReadableDatabase();
        String query = "select * from tblLicenceDetails where dl_no=?";
        String queryClass = "select * from tblDLClass where dl_id=?";

        Cursor cursorLicence, cursorClass;
        // String.valueOf turns a missing extra into the text "null", so the query runs with that
        // string rather than a null argument.
        cursorLicence = db.rawQuery(query, new String[]{String.valueOf(dlNo)});
        cursorClass = db.rawQuery(queryClass, new String[]{String.valueOf(dlId)});
        Log.e("response", String.valueOf(cursorClass.getCount()));
        String classOne = null;
        String issueDateOne = null;
        String classTwo = null;
        String issueDateTwo = null;
        // Only the last two class rows are shown: the last is classOne and the one before it is
        // classTwo. For example, with three rows positions 2 and 1 are used and position 0 is
        // skipped.
        if (cursorClass.moveToPosition((cursorClass.getCount()) - 1)) {
            // Columns 2 and 3 of tblDLClass are read as the class and its issue date.
            classOne = cursorClass.getString(2);
            issueDateOne = cursorClass.getString(3);

        }
        // With only one row, moving to position -1 fails, so classTwo and issueDateTwo stay null
        // and the concatenation prints them as "null".
        if (cursorClass.moveToPosition((cursorClass.getCount()) - 2)) {
            classTwo = cursorClass.getString(2);
            issueDateTwo = cursorClass.getString(3);
        }
        classView.setText(classTwo + ": " + issueDateTwo + " & " + classOne + ": " + issueDateOne);

        // Only the first matching licence row is shown; with no row, every text view keeps its
        // layout text. Columns by index: 1 number, 2 birth date, 3 status, 4 name, 5 issue date, 6
        // transaction place, 7 and 8 validity, 9 and 10 transport, 11 hazardous, 12 hill.
        if (cursorLicence.moveToFirst()) {
            statusView.setText(cursorLicence.getString(3));
            nameView.setText(cursorLicence.getString(4));
            numberView.setText(cursorLicence.getString(1));
            issueDateView.setText(cursorLicence.getString(5));
            transactionAtView.setText(cursorLicence.getString(6));
            birthDateView.setText(cursorLicence.getString(2));
            validityView.setText(cursorLicence.getString(7) + " " + cursorLicence.getString(8));
            transportView.setText(cursorLicence.getString(9) + " " + cursorLicence.getString(10));
            hazardousValidTillView.setText(cursorLicence.getString(11));
            hillValidTillView.setText(cursorLicence.getString(12));
        }
        // Both cursors are closed before the share text is built, since that step reads only from
        // the views.
        cursorLicence.close();
        cursorClass.close();

        // Each section is a label line followed by the view's current text. For example, it starts
        // with Current Status : on one line, the status text on the next, then Name : and the
        // name.
        shareBuilder = new StringBuilder();

        shareBuilder.append("Current Status :" + "\n");
        shareBuilder.append(statusView.getText().toString());
        shareBuilder.append("\n" + "Name :" + "\n");
        shareBuilder.append(nameView.getText().toString());
        shareBuilder.append("\n" + "Number :" + "\n");
        shareBuilder.append(numberView.getText().toString());
        shareBuilder.append("\n" + "Date of issue :" + "\n");
        shareBuilder.append(issueDateView.getText().toString());
        shareBuilder.append("\n" + "Class of vehicle and issue date :" + "\n");
        shareBuilder.append(classView.getText().toString());
        shareBuilder.append("\n" + "Transaction at :" + "\n");
        shareBuilder.append(transactionAtView.getText().toString());
        shareBuilder.append("\n" + "Date of birth :" + "\n");
        shareBuilder.append(birthDateView.getText().toString());
        shareBuilder.append("\n" + "validity :" + "\n");
        shareBuilder.append(validityView.getText().toString());
        shareBuilder.append("\n" + "Transport :" + "\n");
        shareBuilder.append(transportView.getText().toString());
        shareBuilder.append("\n" + "Hazardous Valid Till :" + "\n");
        shareBuilder.append(hazardousValidTillView.getText().toString());
        shareBuilder.append("\n" + "Hill Valid Till :" + "\n");
        shareBuilder.append(hillValidTillView.getText().toString());

        // Attached only after shareBuilder is complete.
        shareTextButton.setOnClickListener(new ShareTextClickListener(this));

        sharePhotoButton.setOnClickListener(new SharePhotoClickListener(this));
        copyTextButton.setOnClickListener(new CopyLicenceClickListener(this));

    }


    @Override
    public boolean onSupportNavigateUp() {
        return true;
    }


}
