/*
 * Writes a ModelSysoidPojo to a binary file with GenBinFile and reads it back by class, checking
 * that its string and int fields survive.
 */
package com.melritia.base.utils;

import static org.junit.Assert.assertEquals;

import com.melritia.base.resmodel.pojo.vendor.ModelSysoidPojo;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class GenBinFileTest {

    /**
     * The rule makes a fresh folder for each test and deletes it afterwards, so the file needs no
     * cleanup.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aWrittenPojoReadsBackWithItsFields() throws Exception {
        ModelSysoidPojo pojo = new ModelSysoidPojo();
        pojo.setId("sysoid-1");
        pojo.setSysOid("1.3.6.1.4.1.9.1.1");
        pojo.setPageSize(20);
        File file = folder.newFile("sysoid.bin");

        GenBinFile gen = new GenBinFile();
        gen.genBinFile(pojo, file);
        // Reading takes the target class, so the result needs no cast.
        ModelSysoidPojo read = gen.readFromFile(ModelSysoidPojo.class, file);

        assertEquals("sysoid-1", read.getId());
        assertEquals("1.3.6.1.4.1.9.1.1", read.getSysOid());
        assertEquals(20, read.getPageSize());
    }
}
