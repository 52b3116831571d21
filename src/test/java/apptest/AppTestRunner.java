/*
 * Robolectric runner whose build-system properties come from the app.properties file in the test
 * class's package, not from the build. This lets each app's subclass run against its own resource
 * APK and manifest.
 */
package apptest;

import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

/** Runs a test class on its app's resource APK and manifest, which app.properties beside the class names. */
public class AppTestRunner extends RobolectricTestRunner {

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected Properties getBuildSystemApiProperties() {
        Properties properties = new Properties();
        // A missing file gives a null stream, which Properties.load rejects with a
        // NullPointerException.
        try (InputStream in = getTestClass().getJavaClass().getResourceAsStream("app.properties")) {
            properties.load(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return properties;
    }
}
