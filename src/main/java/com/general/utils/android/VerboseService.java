package com.general.utils.android;

import android.app.Service;

public abstract class VerboseService extends Service {
}
