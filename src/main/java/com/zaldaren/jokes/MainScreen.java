/*
 * Builds a plain list over Jokes.jokes and makes it the activity's only content, once the parent's
 * own start-up work in super.onCreate has finished.
 */
package com.zaldaren.jokes;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Launcher activity: runs the ad set-up and start counter of ParentMainScreen, then lists every
 * joke of Jokes.jokes in order.
 */
public class MainScreen extends ParentMainScreen 
{
    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        ListView list = new ListView(this);
        // Each array entry becomes one row, in array order, drawn with the platform's one-line
        // text row layout.
        list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, Jokes.jokes));
        setContentView(list);
    }
}
