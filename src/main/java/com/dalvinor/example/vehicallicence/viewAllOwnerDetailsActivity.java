/*
 * Lists every saved vehicle row from tblVehicleDetails, without grouping, so a registration saved
 * twice appears twice. onCreate sets up full screen mode and ads, then calls loadOwnerData.
 * loadOwnerData replaces ownerRecords and ownerRows and sets up OwnerListAdapter. The adapter
 * reads ownerRecords by row position, so both lists are rebuilt together in one order.
 */
package com.dalvinor.example.vehicallicence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.rtovehicalinfo.licencedetail.rtovehicallicenceinformation.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class viewAllOwnerDetailsActivity extends android.support.v7.app.AppCompatActivity {
    /**
     * Read by OwnerListAdapter.getView by position; it must match ownerRows entry for entry.
     */
    List<VehicleDetails> ownerRecords;
    DatabaseHelper databaseHelper;
    ListView ownerListView;
    List<HashMap<String, String>> ownerRows;

    /**
     * Public so the list can be rebuilt after a change. Each call makes fresh lists and a new
     * adapter, so rows already deleted from the table disappear.
     */
    public void loadOwnerData()
    {
        // A new helper is constructed on each call, which also runs onCreate if the database file
        // does not exist yet; the previous one is closed first.
        if (databaseHelper != null) {
            databaseHelper.close();
        }
        databaseHelper = new DatabaseHelper(this);
        ownerRecords = new ArrayList<>();
        ownerRows = new ArrayList<>();
        SQLiteDatabase database = databaseHelper.getReadableDatabase();
        // No GROUP BY here, unlike the search screen's query, so each stored row becomes its own
        // list entry.
        String selectQuery = "SELECT * FROM tblVehicleDetails";
        Cursor cursor = database.rawQuery(selectQuery,null);
        Log.e("ans::", String.valueOf(cursor.getCount()));
        final int[] to = new int[]{R.id.tvVehicleNumber,
                R.id.tvNameOne,
                R.id.tvMakerDisplay};

        if (cursor!=null){
            while (cursor.moveToNext()) {
                VehicleDetails vehicleDetails = new VehicleDetails();
                // Same positional mapping as the search screen: 0 owner_id, 1 owner_name, 2
                // reg_no, 3 marker, up to 10 insurance_upto. OwnerListAdapter reads the owner id
                // and reg_no back from the first and third of these setters.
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
            }

            for (int i = 0; i < ownerRecords.size(); i++) {
                VehicleDetails vehicleDetails = ownerRecords.get(i);
                HashMap<String, String> map = new HashMap<String, String>();
                // The keys must match the from-array below; each row shows reg_no, owner_name and
                // marker in the three target views.
                map.put("reg_no", vehicleDetails.getNonTransportTo());
                map.put("owner_name", vehicleDetails.getLastTransactionAt());
                map.put("marker", vehicleDetails.getName());
                ownerRows.add(map);
            }

            OwnerListAdapter simpleAdapter = new OwnerListAdapter(this,
                    this,
                    ownerRows,
                    R.layout.all_rc_book_details,
                    new String[] { "reg_no", "owner_name", "marker"  }, to);
            // The adapter is set even when the cursor is empty, so after the last row is deleted,
            // a reload shows an empty list rather than the old rows.
            ownerListView.setAdapter(simpleAdapter);
            cursor.close();
        }
    }

    @Override
    public void onBackPressed() {
        // Lets the shared ad manager handle the back event first; the activity then closes through
        // super.onBackPressed.
        if (FirstActivity.adManager != null)
        {
            FirstActivity.adManager.handleBackPressed();
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_view_all_owner_details);

        LinearLayout adContainer = findViewById(R.id.ad_view);

        // The interstitial is loaded only when this screen creates the shared AdManager; otherwise
        // only the banner is loaded into ad_view.
        if (FirstActivity.adManager != null)
        {
            FirstActivity.adManager.loadGoogleBanner(adContainer);
        } else {
            FirstActivity.adManager = new AdManager(this);

            FirstActivity.adManager.loadGoogleBanner(adContainer);
            FirstActivity.adManager.loadFacebookInterstitial();
        }

        // loadOwnerData calls setAdapter on this view, so it must be looked up before
        // loadOwnerData runs.
        ownerListView = (ListView) findViewById(R.id.lvAllViewOwnerDetailsDetails);

        loadOwnerData();

    }
}
