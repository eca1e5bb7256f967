/*
 * Robolectric tests that the app's resources line up with its manifest and generated R class: the
 * label, icon and theme, a reverse lookup of every R id, and the attributes the splash theme
 * resolves. The application and its Resources are fetched per test instance and shared by the
 * tests.
 */
package mx.elmevex.lecturia.cobao.maestro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppResourcesTest {
  private final Application app = RuntimeEnvironment.getApplication();
  private final Resources resources = app.getResources();

  @Test
  public void startsTheAppFromItsManifest() {
    ApplicationInfo info = app.getApplicationInfo();
    assertEquals("Maestro", info.loadLabel(app.getPackageManager()).toString());
    assertEquals(R.mipmap.ic_launcher, info.icon);
    assertEquals(R.style.AppTheme, info.theme);
  }

  @Test
  public void everyFieldOfRResolvesAtItsId() throws Exception {
    for (Class<?> type : R.class.getClasses()) {
      for (Field field : type.getFields()) {
        // R fields are static, so no instance is needed to read the id.
        int id = field.getInt(null);
        assertEquals(type.getSimpleName(), resources.getResourceTypeName(id));
        // Resource names with dots become underscores in R, so Theme.App.SplashScreen matches
        // Theme_App_SplashScreen.
        assertEquals(field.getName(), resources.getResourceEntryName(id).replace('.', '_'));
      }
    }
    // An id one past a real one must throw, showing lookups fail rather than return any name.
    assertThrows(Resources.NotFoundException.class, () -> resources.getResourceName(R.color.colorPrimary + 1));
  }

  @Test
  public void splashThemeExtendsAppTheme() {
    Resources.Theme theme = resources.newTheme();
    theme.applyStyle(R.style.Theme_App_SplashScreen, true);
    TypedArray attributes = theme.obtainStyledAttributes(new int[] {
        android.R.attr.colorPrimary, android.R.attr.windowSplashScreenBackground, android.R.attr.windowSplashScreenAnimatedIcon});
    // Indexes follow the order of the requested attribute array; the default 0 makes a missing
    // attribute fail.
    assertEquals(0xff023c69, attributes.getColor(0, 0));
    assertEquals(R.color.splashscreen_background, attributes.getResourceId(1, 0));
    assertEquals(R.drawable.splashscreen_logo, attributes.getResourceId(2, 0));
  }
}
