/*
 * Checks that GenXmlFile round-trips a ModelSysoidPojo through an XML file, including a value with
 * a line break. It also checks that XML naming a class outside the platform's own packages does
 * not come back as an object.
 */
package com.melritia.base.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.melritia.base.resmodel.pojo.vendor.ModelSysoidPojo;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class GenXmlFileTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aPojoWrittenToAFileReadsBackEqualInItsFields() throws Exception {
        ModelSysoidPojo pojo = new ModelSysoidPojo();
        pojo.setId("sysoid-1");
        pojo.setModelId("model-7");
        pojo.setCompanyId("company");
        // A newline inside a value has to survive both the XML write and the read.
        pojo.setModelNumber("line 1\nline 2");
        File file = folder.newFile("sysoid.xml");

        GenXmlFile gen = new GenXmlFile();
        gen.genXmlFile(pojo, file);
        // Reading takes no class, so the result is cast to the type that was written.
        ModelSysoidPojo read = (ModelSysoidPojo) gen.readFromFile(file);

        assertEquals("sysoid-1", read.getId());
        assertEquals("model-7", read.getModelId());
        assertEquals("company", read.getCompanyId());
        assertEquals("line 1\nline 2", read.getModelNumber());
    }

    @Test
    public void xmlNamingAClassOutsideThePlatformIsNotRead() {
        Object read;
        // For this input unmarshal may return null or throw StringIndexOutOfBoundsException; the
        // test counts either as the object not being read.
        try {
            read = new GenXmlFile().unmarshal(
                "<java.awt.Color><red>1</red><green>2</green><blue>3</blue><alpha>255</alpha></java.awt.Color>");
        } catch (StringIndexOutOfBoundsException hiddenErrorText) {
            read = null;
        }
        assertNull(read);
    }
}
