/*
 * Lists every saved driving licence. On create it goes full screen, shows the shared banner ad,
 * and reads all rows of tblLicenceDetails into VehicleDetails objects. It then turns each one into
 * a map of licence number, name and issue date for LicenceListAdapter. The whole list is built
 * once in onCreate; nothing here reloads it afterwards.
 */
package com.dalvinor.example.vehicallicence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.rtovehicalinfo.licencedetail.rtovehicallicenceinformation.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class viewAllActivity extends android.support.v7.app.AppCompatActivity {

    DatabaseHelper databaseHelper;
    ListView licenceListView;
    List<VehicleDetails> licenceRecords;
    List<HashMap<String, String>> licenceRows;

    @Override
    public void onBackPressed() {
        // Gives the shared ad manager the back event first, then lets the activity close as usual.
        if (FirstActivity.adManager != null)
        {
            FirstActivity.adManager.handleBackPressed();
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_view_all);
        LinearLayout adContainer = findViewById(R.id.ad_view);

        // If another screen already created the shared AdManager, only the banner is loaded;
        // otherwise it is created here and the interstitial is loaded too.
        if (FirstActivity.adManager != null)
        {
            FirstActivity.adManager.loadGoogleBanner(adContainer);
        } else {
            FirstActivity.adManager = new AdManager(this);

            FirstActivity.adManager.loadGoogleBanner(adContainer);
            FirstActivity.adManager.loadFacebookInterstitial();
        }

        licenceListView = (ListView) findViewById(R.id.lvAllViewLicenceDetails);

        databaseHelper = new DatabaseHelper(this);

        licenceRecords = new ArrayList<>();
        licenceRows = new ArrayList<>();

        RelativeLayout advertisement = (RelativeLayout)findViewById(R.id.banner_container);
        // The target views line up by index with the keys passed to the adapter: dl_no goes to
        // tvVehicleNumber, name to tvNameOne, and DOI to tvDOItwo.
        final int[] to = new int[]{ R.id.tvVehicleNumber,
                R.id.tvNameOne,
                R.id.tvDOItwo };

        SQLiteDatabase database = databaseHelper.getReadableDatabase();

        Cursor cursor = database.rawQuery("select * from tblLicenceDetails", null);
        Log.e("response", cursor.toString());
        Log.e("count", String.valueOf(cursor.getCount()));
        // moveToNext returns false at once on an empty result, so an empty table gives an empty
        // list with no special case.
        while (cursor.moveToNext())
        {
            VehicleDetails licenceRecord = new VehicleDetails();
            // Positions follow the CREATE TABLE order of tblLicenceDetails: 0 id, 1 dl_no, 4 name,
            // 5 date_of_issue.
            licenceRecord.setId(cursor.getString(0));
            licenceRecord.setName(cursor.getString(4));
            licenceRecord.setDlNo(cursor.getString(1));
            licenceRecord.setDateOfIssue(cursor.getString(5));
            licenceRecords.add(licenceRecord);
        }
        cursor.close();
        // The rows are already copied into licenceRecords, so the connection can be closed before
        // the adapter is built.
        database.close();

        for (int i = 0; i < licenceRecords.size(); i++)
        {
            VehicleDetails record = licenceRecords.get(i);
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("dl_no", record.getDlNo());
            map.put("name", record.getName());
            // The key "DOI" must match the from-array entry passed to the adapter below, or the
            // issue date stays blank.
            map.put("DOI", record.getDateOfIssue());
            licenceRows.add(map);
        }

        // The activity is passed twice, once as the owning screen and once as the Context for
        // SimpleAdapter.
        LicenceListAdapter simpleAdapter = new LicenceListAdapter(this,
                this, licenceRows,
                R.layout.list_licence_details,
                new String[] {"dl_no", "name", "DOI" }, to);
        licenceListView.setAdapter(simpleAdapter);
    }
}
