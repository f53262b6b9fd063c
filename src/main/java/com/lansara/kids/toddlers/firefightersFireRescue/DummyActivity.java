/*
 * Acts as a pass-through launch screen: when it is its task's root it starts the firerescueforkids
 * activity, and in both branches it finishes itself within onCreate.
 */
package com.lansara.kids.toddlers.firefightersFireRescue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class DummyActivity extends Activity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Only the task root launches the game; extra instances just close.
        if (!isTaskRoot())
        {
            // Other activities sit beneath this one in its task, so closing reveals them instead
            // of starting a second game activity.
            finish();
        }
        else
        {
            Intent mIntent = new Intent(this, firerescueforkids.class);
            startActivity(mIntent);
            // Finishing after startActivity keeps this screen off the back stack, so Back from the
            // game does not land here.
            finish();
        }
    }
}
