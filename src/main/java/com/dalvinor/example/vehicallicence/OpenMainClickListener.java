/*
 * Click handler that opens MainActivity from FirstActivity through the static
 * FirstActivity.adManager.
 */
package com.dalvinor.example.vehicallicence;

import android.content.Intent;
import android.view.View;

class OpenMainClickListener implements View.OnClickListener
{
    final FirstActivity activity;

    OpenMainClickListener(FirstActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, MainActivity.class);

        // The static field may still be null on this path, so it is created on demand with this
        // activity before the intent is passed to showAdThenOpen.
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
