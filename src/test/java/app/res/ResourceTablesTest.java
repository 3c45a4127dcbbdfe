package app.res;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import material.dimen.MaterialDimens;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every value of the code's numeric resource tables names the resource of the same type and name. */
@RunWith(RobolectricTestRunner.class)
public class ResourceTablesTest {

    @Test
    public void tableValuesNameTheirResources() throws IllegalAccessException {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        Class<?>[][] tables = {
            {AnimResIds.class}, {ArrayResIds.class}, {ColorResIds.class}, {DrawableResIds.class}, {FontResIds.class},
            {LayoutIds.class}, {MenuIds.class}, {StringResources.class}, {StyleIds.class}, {ResourceIds.class},
            {MaterialDimens.class}, {app.viewmodel.ViewModelStoreOwnerIds.class}};
        int checked = 0;
        for (Class<?>[] table : tables) {
            for (Field field : table[0].getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) || field.getType() != int.class) continue;
                int value = field.getInt(null);
                assertEquals(table[0].getSimpleName() + "." + field.getName(),
                        field.getName(), resources.getResourceEntryName(value).replace('.', '_'));
                checked++;
            }
        }
        assertEquals(4929, checked);
    }
}
