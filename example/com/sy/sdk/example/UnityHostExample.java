/*
 * Runs the game activity from a plain-text script, calling its public methods by name with string
 * or byte arguments. run starts the activity under Robolectric and reads the calls file one line
 * at a time. find picks the method for each line, and the loop builds its arguments and invokes
 * it. After each call the loop drains the main looper, so the callbacks that call queued print
 * before the next line runs.
 */
package com.sy.sdk.example;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sy.sdk.chinese.SQChinaUnityPlayerActivity;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * Does Unity's part: starts the game's activity, then calls its public methods by name, as
 * AndroidJavaObject.Call does, one line of the calls file (-Dcalls) each. The "I/Unity" lines
 * printed are what the game's GameObject receives.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {

    @Test
    public void run() throws Exception {
        // Copies every Android log line to standard output as it is written, which is how the
        // callback lines show while the script runs.
        ShadowLog.stream = System.out;
        ActivityController<SQChinaUnityPlayerActivity> controller =
                Robolectric.buildActivity(SQChinaUnityPlayerActivity.class).setup();
        SQChinaUnityPlayerActivity activity = controller.get();
        Path calls = Paths.get(System.getProperty("calls", "example/calls.txt"));
        for (String line : Files.readAllLines(calls, StandardCharsets.UTF_8)) {
            // Only a # in the first column marks a comment; blank or whitespace-only lines are
            // skipped too.
            if (line.trim().isEmpty() || line.startsWith("#")) {
                continue;
            }
            // The -1 limit keeps trailing empty fields, so "login" followed by a tab gives one
            // empty-string argument and selects the one-parameter method.
            String[] values = line.split("\t", -1);
            Method method = find(values[0], values.length - 1);
            Object[] args = new Object[values.length - 1];
            for (int i = 0; i < args.length; i++) {
                // A byte[] parameter reads the field as a file name beside the calls file and
                // passes that file's contents; any other parameter gets the raw string.
                args[i] = method.getParameterTypes()[i] == byte[].class
                        ? Files.readAllBytes(calls.resolveSibling(values[i + 1])) : values[i + 1];
            }
            System.out.println("> " + line);
            Object result = method.invoke(activity, args);
            if (method.getReturnType() != void.class) {
                System.out.println("< " + result);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        controller.pause().stop().destroy();
    }

    /**
     * Searches only public methods, inherited ones included, matching on name and parameter count;
     * no match throws and ends the run.
     */
    private static Method find(String name, int argCount) throws NoSuchMethodException {
        for (Method method : SQChinaUnityPlayerActivity.class.getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == argCount) {
                return method;
            }
        }
        throw new NoSuchMethodException(name + " with " + argCount + " arguments");
    }
}
