/*
 * The vehicle-owner search screen. It opens full screen, finishes any open ownerDetailsActivity,
 * sets up ads, and attaches watchers to the first three input boxes and a listener to the find
 * button. It then lists every saved vehicle, one row per registration number, from
 * tblVehicleDetails. The static instance lets other screens reach the live activity; it is set in
 * onCreate and cleared in onDestroy only while it still points to this object.
 */
package com.dalvinor.example.vehicallicence;

import android.app.ProgressDialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.rtovehicalinfo.licencedetail.rtovehicallicenceinformation.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class searchOwerActivity extends android.support.v7.app.AppCompatActivity {

    private final String tag = searchOwerActivity.class.getSimpleName();
    TextView viewAllOwnerTextView;
    Button findButton;
    EditText firstEditText, secondEditText, thirdEditText, fourthEditText;
    List<HashMap<String, String>> ownerRows;
    ListView ownerListView;
    LinearLayout displayVehicleLayout;
    List<VehicleDetails> ownerRecords;

    ArrayList<VehicleInfo> searchResults;

    /**
     * Holds the most recently created screen; it is null once that screen is destroyed.
     */
    public static searchOwerActivity instance;
    ProgressDialog progressDialog;
    DatabaseHelper databaseHelper;

    /**
     * Built when the activity object is constructed, with this activity passed in, before onCreate
     * runs.
     */
    ResponseCallback callback = new OwnerSearchCallback(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_search_ower);
        // Set before the rest of setup, so code that runs during onCreate can already reach this
        // screen through instance.
        searchOwerActivity.instance = this;

        // Finishing the detail screen here means the back stack never holds both this search
        // screen and an earlier owner detail screen.
        if (ownerDetailsActivity.instance != null) {
            ownerDetailsActivity.instance.finish();
        }

        LinearLayout adContainer = findViewById(R.id.ad_view);

        // The interstitial is loaded only when this screen creates the shared AdManager; if one
        // already exists, only the banner is requested.
        if (FirstActivity.adManager != null)
        {
            FirstActivity.adManager.loadGoogleBanner(adContainer);
        } else {
            FirstActivity.adManager = new AdManager(this);

            FirstActivity.adManager.loadGoogleBanner(adContainer);
            FirstActivity.adManager.loadFacebookInterstitial();
        }

        findButton = (Button) findViewById(R.id.btnFindOwner);
        firstEditText = (EditText) findViewById(R.id.txtFirstEdit);
        secondEditText = (EditText) findViewById(R.id.txtSecondEdit);
        thirdEditText = (EditText) findViewById(R.id.txtThirdEdit);
        fourthEditText = (EditText) findViewById(R.id.txtFourthEdit);
        ownerListView = (ListView) findViewById(R.id.lvOwnerDetailsDetails);
        viewAllOwnerTextView= (TextView) findViewById(R.id.tvOwnerViewAll);
        displayVehicleLayout = (LinearLayout) findViewById(R.id.displayVehicleDataLiner);
        // Building the helper creates the database if needed, so it must come before
        // loadOwnerData, which queries it.
        databaseHelper = new DatabaseHelper(this);

        firstEditText.addTextChangedListener(new FirstEditWatcher(this));
        secondEditText.addTextChangedListener(new SecondEditWatcher(this));
        thirdEditText.addTextChangedListener(new ThirdEditWatcher(this));

        searchResults = new ArrayList<>();
        findButton.setOnClickListener(new SearchClickListener(this));

        viewAllOwnerTextView.setOnClickListener(new ViewAllOwnersClickListener(this));

        // Runs last because it needs ownerListView and databaseHelper from the lines above.
        loadOwnerData();

    }

    /**
     * Rebuilds both lists from scratch on each call, then binds reg_no, owner_name and marker to
     * the row layout.
     */
    public void loadOwnerData()
    {
        ownerRecords = new ArrayList<>();
        ownerRows = new ArrayList<>();
        SQLiteDatabase database = databaseHelper.getReadableDatabase();
        // With SELECT * and GROUP BY, SQLite returns one row for each distinct reg_no and takes
        // the other columns from one row in that group. For example, two saved rows for one
        // registration produce a single list entry.
        String selectQuery = "Select * from tblVehicleDetails group by reg_no";
        Cursor cursor = database.rawQuery(selectQuery,null);
        Log.e("ans::", String.valueOf(cursor.getCount()));
        final int[] to = new int[]{R.id.tvVehicleNumber,
                R.id.tvNameOne,
                R.id.tvMakerDisplay};

        // moveToFirst followed by do-while would read a missing row on an empty cursor, hence the
        // count check. When there are no rows, no adapter is set and the list keeps whatever it
        // showed before.
        if (cursor.getCount()!=0){
            cursor.moveToFirst();
                do {
                    VehicleDetails vehicleDetails = new VehicleDetails();
                    // Columns are placed by position into differently named setters: 0 owner_id, 1
                    // owner_name, 2 reg_no, 3 marker, and so on up to 10 insurance_upto. The map
                    // below reads reg_no, owner_name and marker back through getNonTransportTo,
                    // getLastTransactionAt and getName.
                    vehicleDetails.setDateOfIssue(cursor.getString(0));
                    vehicleDetails.setLastTransactionAt(cursor.getString(1));
                    vehicleDetails.setNonTransportTo(cursor.getString(2));
                    vehicleDetails.setName(cursor.getString(3));
                    vehicleDetails.setNonTransportFrom(cursor.getString(4));
                    vehicleDetails.setDob(cursor.getString(5));
                    vehicleDetails.setTransportTo(cursor.getString(6));
                    vehicleDetails.setTransportFrom(cursor.getString(7));
                    vehicleDetails.setDlNo(cursor.getString(8));
                    vehicleDetails.setId(cursor.getString(9));
                    vehicleDetails.setStatus(cursor.getString(10));

                    ownerRecords.add(vehicleDetails);
                } while (cursor.moveToNext());


                for (int i = 0; i < ownerRecords.size(); i++) {
                    VehicleDetails vehicleDetails = ownerRecords.get(i);
                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put("reg_no", vehicleDetails.getNonTransportTo());
                    map.put("owner_name", vehicleDetails.getLastTransactionAt());
                    map.put("marker", vehicleDetails.getName());
                    ownerRows.add(map);
                }

                OwnerResultsAdapter simpleAdapter = new OwnerResultsAdapter(this,
                        this, ownerRows,
                        R.layout.all_rc_book_details,
                        new String[]{"reg_no", "owner_name", "marker"}, to);
                ownerListView.setAdapter(simpleAdapter);
        }
        // Only the cursor is closed here; the database stays open on the helper.
        cursor.close();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A newer search screen may already have replaced instance, so this guard stops an older
        // screen's destroy from clearing it.
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public void onBackPressed() {
        // The ad manager gets the back event first; super.onBackPressed then runs in every case
        // and closes the screen.
        if (FirstActivity.adManager != null)
        {
            FirstActivity.adManager.handleBackPressed();
        }

        super.onBackPressed();
    }

}
