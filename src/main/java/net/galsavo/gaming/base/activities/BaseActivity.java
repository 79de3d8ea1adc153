// Base of the plain (non-delegate) activities such as WebActivity.
package net.galsavo.gaming.base.activities;

import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            setContentView(layoutId);
        }
        initView(savedInstanceState);
    }

    /** The layout set as the content view in onCreate; 0 sets none. */
    @LayoutRes
    public int getLayoutId() {
        return 0;
    }

    /** Called from onCreate once the content view is set. */
    public void initView(Bundle savedInstanceState) {
    }
}
