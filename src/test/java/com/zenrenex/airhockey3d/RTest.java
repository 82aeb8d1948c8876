/*
 * Runs aapt to package the manifest and resources and write the R.txt symbol list into target,
 * then checks that every static int field of each nested class of R appears there with the same
 * type, name and value.
 */
package com.zenrenex.airhockey3d;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.nio.file.*;
import java.util.List;
import org.junit.Test;

public class RTest {
    @Test
    public void aaptGivesEveryResourceTheIdOfR() throws Exception {
        Process aapt = new ProcessBuilder("aapt", "package", "-f", "-M", "src/main/AndroidManifest.xml", "-S", "src/main/res",
                "-I", "/usr/share/android-framework-res/framework-res.apk", "-F", "target/airhockey3d.ap_", "-J", "target",
                "--output-text-symbols", "target").inheritIO().start();
        // A nonzero exit fails here, before R.txt is read.
        assertEquals(0, aapt.waitFor());
        List<String> symbols = Files.readAllLines(Paths.get("target/R.txt"));
        for (Class<?> type : R.class.getClasses())
            for (Field field : type.getFields())
                assertTrue(field.getName(), symbols.contains(String.format("int %s %s 0x%08x", type.getSimpleName(), field.getName(), field.getInt(null))));
    }
}
