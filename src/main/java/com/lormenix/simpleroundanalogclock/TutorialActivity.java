package com.lormenix.simpleroundanalogclock;

import android.app.Activity;

public class TutorialActivity extends Activity {
}
