/*
 * A Robolectric test that resolves the launcher activity from the manifest and starts it with the
 * launcher intent. As the task's root it must start the game screen and finish. When it is not the
 * root it must finish without starting anything.
 */
package com.lansara.kids.toddlers.firefightersFireRescue;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The start: the launcher from the manifest, as the task's root, starts the game screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherStartsTheGameScreenOnlyAsTheTaskRoot() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        // The launcher's class is read from the manifest, so the test keeps up with a rename.
        ResolveInfo launcher = app.getPackageManager().resolveActivity(main, 0);
        Class<? extends Activity> launcherClass = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);

        Activity start = Robolectric.buildActivity(launcherClass, main).setup().get();
        Intent next = shadowOf(start).getNextStartedActivity();
        // The game is started from the launcher's own intent, just as the system would start it.
        Activity game = Robolectric.buildActivity(firerescueforkids.class, next).setup().get();
        System.out.println("launcher " + launcherClass.getSimpleName() + " finished: " + start.isFinishing());
        System.out.println("started " + next.getComponent().getClassName() + " resumed: " + game.isResumed());
        assertTrue(start.isFinishing());
        assertTrue(game.isResumed());

        // Built without setup, so the task-root flag can be changed before onCreate reads it.
        ActivityController<? extends Activity> another = Robolectric.buildActivity(launcherClass, main);
        // This stands for a launch on top of a task that is already running.
        shadowOf(another.get()).setIsTaskRoot(false);
        another.create();
        assertTrue(another.get().isFinishing());
        // A null here shows that the second launcher started no game screen.
        assertNull(shadowOf(another.get()).getNextStartedActivity());
    }
}
