/*
 * Robolectric tests for the layout binding classes. One test inflates each binding with the
 * activity's inflater, and a reflective helper matches every public instance field against the
 * view whose R.id constant has the same name. The other test checks that binding an empty layout
 * fails with an error naming the absent view.
 */
package com.jaltetix.mobile.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.jaltetix.mobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    /**
     * Built and set up through Robolectric. Its layout inflater feeds the inflate calls, and it is
     * the context for the bare LinearLayout.
     */
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    /** Each public view field must be the view of that id in the inflated layout. */
    private static void assertBound(ViewBinding binding) throws Exception {
        int fields = 0;
        for (Field field : binding.getClass().getFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                // A field name without a matching R.id constant makes getField throw
                // NoSuchFieldException, which fails the test. getInt takes null because the
                // constant is static.
                int id = R.id.class.getField(field.getName()).getInt(null);
                View root = binding.getRoot();
                // The field name becomes the failure message. assertSame requires the identical
                // view object, not an equal one.
                assertSame(field.getName(), root.getId() == id ? root : root.findViewById(id), field.get(binding));
                fields++;
            }
        }
        // A binding needs at least two instance fields to pass. The class name is the failure
        // message.
        assertTrue(binding.getClass().getSimpleName(), fields >= 2);
    }

    @Test
    public void eachBindingInflatesItsLayoutWithItsViews() throws Exception {
        LayoutInflater inflater = activity.getLayoutInflater();
        assertBound(AblaufdatumsetBinding.inflate(inflater));
        assertBound(ActivityMainBinding.inflate(inflater));
        assertBound(LocationBinding.inflate(inflater));
        assertBound(LocationdeleteBinding.inflate(inflater));
        assertBound(LocationeditBinding.inflate(inflater));
        assertBound(VersionpasstBinding.inflate(inflater));
        assertBound(VersionpasstnichtBinding.inflate(inflater));
        assertBound(VersionsdialogBinding.inflate(inflater));
    }

    @Test
    public void bindNamesTheMissingView() {
        // The new LinearLayout has no children, so bind cannot find a required view. The test
        // expects a NullPointerException whose message names imageDelete.
        NullPointerException missing = assertThrows(NullPointerException.class,
                () -> LocationBinding.bind(new LinearLayout(activity)));
        assertEquals("Missing required view with ID: com.jaltetix.mobile:id/imageDelete", missing.getMessage());
    }
}
