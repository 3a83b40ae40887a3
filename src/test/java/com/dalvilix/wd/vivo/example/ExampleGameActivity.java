/*
 * A bare game page: its content is one TextView, so any other view in it was added by the SDK, as
 * the channel tests count.
 */
package com.dalvilix.wd.vivo.example;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * The game's main page in the example: the splash opens it by its action.
 */
public class ExampleGameActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("游戏主页");
        setContentView(text);
    }
}
