/*
 * Lets the user look up driving licences and lists the ones already saved. onCreate sets up the
 * shared AdManager and banner, binds views and click listeners, creates the DatabaseHelper, then
 * fills the list from the local table. fetchLicenceDetails checks the number field and posts a
 * Volley request whose response and error go to separate listener classes. Each run of
 * loadLocalLicences rebuilds the whole list.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.rtovehicalinfo.licencedetail.rtovehicallicenceinformation.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class licenceDetailsActivity extends android.support.v7.app.AppCompatActivity {

    EditText licenceNumberInput;
    TextView birthDateView;
    ImageView datePickerIcon;
    TextView viewAllView;
    Button findButton;
    ProgressDialog progressDialog;
    ListView licenceListView;
    DatabaseHelper databaseHelper;
    List<VehicleDetails> licenceList;
    List<HashMap<String, String>> localLicenceRows;
    int day, month, year;


    /**
     * Needs a non-empty licence number; an empty field gets an error and focus, and no request is
     * sent.
     */
    public void fetchLicenceDetails() {
        if (licenceNumberInput.getText().toString().equals("")) {
            licenceNumberInput.setError("Enter Licence Number");
            licenceNumberInput.requestFocus();
            return;
        }
        this.progressDialog = new ProgressDialog(this);
        this.progressDialog.setMessage("Getting Licence Data...");
        this.progressDialog.show();


        // A new request queue is created for each search.
        RequestQueue requestQueue = Volley.newRequestQueue(this);

        // The endpoint comes from the licence.api.url system property when it is set. The request
        // is sent as POST and receives this activity along with both listeners.
        LicenceRequest request = new LicenceRequest(this, Request.Method.POST, System.getProperty("licence.api.url", "https://dl-search.example/find_dl.php"), new LicenceResponseListener(this), new LicenceErrorListener(this));

        requestQueue.add(request);
    }


    /**
     * Reads every saved licence into VehicleDetails objects, turns each into a map keyed dl_no,
     * name and DOI, and binds the maps to the list through HistoryAdapter.
     */
    public void loadLocalLicences() {
        licenceList = new ArrayList<VehicleDetails>();
        localLicenceRows = new ArrayList<HashMap<String, String>>();
        VehicleDetails licenceRecord;
        Cursor res;
        SQLiteDatabase db = this.databaseHelper.getReadableDatabase();
        // Grouping by dl_no gives one row per licence number even if it was saved more than once.
        // Columns are read by position, so the table order must match: 0 id, 1 dl_no, 4 name, 5
        // date of issue.
        res = db.rawQuery("SELECT * FROM tblLicenceDetails group by dl_no", null);
        Log.e("ans::", String.valueOf(res.getCount()));
        // Matched in order to the from-keys: dl_no to tvVehicleNumber, name to tvNameOne, DOI to
        // tvDOItwo.
        int[] vehicle_view = {R.id.tvVehicleNumber, R.id.tvNameOne, R.id.tvDOItwo};

        while (res.moveToNext()) {
            licenceRecord = new VehicleDetails();
            licenceRecord.setId(res.getString(0));
            licenceRecord.setName(res.getString(4));
            licenceRecord.setDlNo(res.getString(1));
            licenceRecord.setDateOfIssue(res.getString(5));

            licenceList.add(licenceRecord);
        }
        // Closed once every row is copied, since the maps are built afterwards from licenceList
        // alone.
        res.close();

        for (int i = 0; i < licenceList.size(); i++) {
            VehicleDetails licence = licenceList.get(i);

            HashMap<String, String> map = new HashMap<String, String>();

            map.put("dl_no", licence.getDlNo());
            map.put("name", licence.getName());
            map.put("DOI", licence.getDateOfIssue());
            localLicenceRows.add(map);
        }

        HistoryAdapter ha = new HistoryAdapter(this, this, localLicenceRows, R.layout.list_licence_details, new String[]{"dl_no", "name", "DOI"}, vehicle_view);
        licenceListView.setAdapter(ha);
    }

    @Override
    public void onBackPressed() {
        // Gives the AdManager a turn before the normal back handling; without a manager the
        // activity just goes back.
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
        setContentView(R.layout.activity_licence_details);
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.ad_view);
        // Reuses the shared AdManager if one exists. Otherwise it creates one here and also starts
        // a Facebook interstitial load, which the reuse path does not do.
        if (FirstActivity.adManager != null) {
            FirstActivity.adManager.loadGoogleBanner(linearLayout);
        } else {
            FirstActivity.adManager = new AdManager(this);
            FirstActivity.adManager.loadGoogleBanner(linearLayout);
            FirstActivity.adManager.loadFacebookInterstitial();
        }
        licenceNumberInput = (EditText) findViewById(R.id.txtLicenceNumber);
        birthDateView = (TextView) findViewById(R.id.txtBirthDate);
        datePickerIcon = (ImageView) findViewById(R.id.datePicker);
        findButton = (Button) findViewById(R.id.btnFindLicenceDetails);
        licenceListView = (ListView) findViewById(R.id.lvDisplayLicenceDetails);
        viewAllView = (TextView) findViewById(R.id.tvViewAll);

        viewAllView.setOnClickListener(new ViewAllClickListener(this));

        // Must be created before loadLocalLicences, which reads from it at the end of onCreate.
        databaseHelper = new DatabaseHelper(this);

        datePickerIcon.setOnClickListener(new DatePickerClickListener(this));

        birthDateView.setOnClickListener(new DatePickerClickListener2(this));

        // The find button gets an ExitDialogClickListener, not a direct call to
        // fetchLicenceDetails.
        findButton.setOnClickListener(new ExitDialogClickListener(this));

        loadLocalLicences();
    }
}
