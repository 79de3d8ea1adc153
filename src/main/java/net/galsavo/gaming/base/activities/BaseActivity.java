// Base of the plain (non-delegate) activities such as WebActivity.
package net.galsavo.gaming.base.activities;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {
}
