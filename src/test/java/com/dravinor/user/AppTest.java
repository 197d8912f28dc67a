/*
 * Robolectric tests check that the packaged app matches its generated constants: the installed
 * package reports BuildConfig's versions, and each field of R's nested classes resolves to its own
 * resource type and name.
 */
package com.dravinor.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.RuntimeEnvironment.getApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  @Test
  public void installedAppHasBuildConfigVersions() throws Exception {
    var info = getApplication().getPackageManager().getPackageInfo(BuildConfig.APPLICATION_ID, 0);
    assertEquals(BuildConfig.VERSION_NAME, info.versionName);
    assertEquals(BuildConfig.VERSION_CODE, info.versionCode);
  }

  @Test
  public void everyIdInRNamesItsResource() throws Exception {
    var res = getApplication().getResources();
    for (Class<?> type : R.class.getClasses()) {
      for (var field : type.getFields()) {
        // The fields are static, so they are read with a null receiver.
        int id = field.getInt(null);
        assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
        // Resource names may contain dots, which R field names spell as underscores.
        assertEquals(field.getName(), res.getResourceEntryName(id).replace('.', '_'));
      }
    }
  }
}
