package com.lormenix.simpleroundanalogclock;

import android.app.Activity;

public class WallpapersActivity extends Activity {
}
