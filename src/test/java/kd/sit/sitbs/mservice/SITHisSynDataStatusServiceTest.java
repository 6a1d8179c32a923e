/*
 * Checks that one sync run over four entity keys makes three service calls, the social insurance
 * call first even though an itc_taxfile record is given first.
 */
package kd.sit.sitbs.mservice;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

import kd.hr.hbp.business.domain.model.newhismodel.task.HisSynDataStatusTask;
import kd.sit.sitbp.common.util.SITMServiceUtils;

public class SITHisSynDataStatusServiceTest {
    @Test
    public void synSendsSinsurFileThenEachTaxKeyToItsService() {
        HisSynDataStatusTask.main(new String[]{"itc_taxfile:5", "hcsi_sinsurfile:1:100:10", "hcsi_sinsurfile:2:101:10",
            "itc_taxfile:6", "itc_taxfile:5", "itc_taxfilebill:7", "hrpi_person:9"});
        // Tax file id 5 is given twice but expected once, both insurance records share index id
        // 10, and hrpi_person is expected to cause no call.
        assertEquals(Arrays.asList("hcsi.ISinsurFileService.calPersonCertByIndexId[[10], [100, 101]]",
            "itc.ITaxFileCertService.calTaxFileCertByTaxFileId[[5, 6]]",
            "itc.ITaxFileCertService.calTaxFileCertByTaxFileId[[7]]"), SITMServiceUtils.CALLS);
    }
}
