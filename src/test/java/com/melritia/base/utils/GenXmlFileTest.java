package com.melritia.base.utils;

import static org.junit.Assert.assertEquals;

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
        File file = folder.newFile("sysoid.xml");

        GenXmlFile gen = new GenXmlFile();
        gen.genXmlFile(pojo, file);
        ModelSysoidPojo read = (ModelSysoidPojo) gen.readFromFile(file);

        assertEquals("sysoid-1", read.getId());
        assertEquals("model-7", read.getModelId());
        assertEquals("company", read.getCompanyId());
    }
}
