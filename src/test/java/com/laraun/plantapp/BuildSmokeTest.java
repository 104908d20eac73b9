package com.laraun.plantapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.view.ContextThemeWrapper;
import com.google.android.material.button.MaterialButton;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The build's own check: aapt's R and resources.ap_ reach Robolectric, and a Material view takes the app theme. */
@RunWith(RobolectricTestRunner.class)
public class BuildSmokeTest {
    @Test
    public void appResourcesAndMaterialThemeLoad() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("com.laraun.plantapp", app.getPackageName());
        String name = app.getString(R.string.app_name);
        assertFalse(name.isEmpty());
        MaterialButton button = new MaterialButton(new ContextThemeWrapper(app, R.style.Theme_PlantApp));
        button.setText(R.string.app_name);
        assertEquals(name, button.getText().toString());
    }
}
