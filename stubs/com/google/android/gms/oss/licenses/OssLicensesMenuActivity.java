// Stand-in for play-services-oss-licenses' OssLicensesMenuActivity, which no registry serves here.
// The settings screen only starts it by class; this plain activity opens and shows nothing.
package com.google.android.gms.oss.licenses;

import androidx.appcompat.app.AppCompatActivity;

public class OssLicensesMenuActivity extends AppCompatActivity {
}
