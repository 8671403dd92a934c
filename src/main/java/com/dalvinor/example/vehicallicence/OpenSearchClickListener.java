/*
 * Click handler that opens searchOwerActivity from MainActivity through the shared static
 * FirstActivity.adManager.
 */
package com.dalvinor.example.vehicallicence;

import android.content.Intent;
import android.view.View;

class OpenSearchClickListener implements View.OnClickListener
{
    final MainActivity activity;

    OpenSearchClickListener(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, searchOwerActivity.class);

        // Creates the shared AdManager on first use, so the screen opens through showAdThenOpen
        // whether or not an earlier screen made it.
        if (FirstActivity.adManager != null)
        {
            FirstActivity.adManager.showAdThenOpen(intent, activity);
        }
        else
        {
            FirstActivity.adManager = new AdManager(activity);
            FirstActivity.adManager.showAdThenOpen(intent, activity);
        }
    }
}
