/*
 * Runs the history data status sync. syn first calls the shared base-data sync, which returns
 * synced records grouped by entity key. It then sends record identifiers from certain groups to
 * remote services that recompute certificates. The social insurance recomputation always runs
 * before the tax file one, and beforeSyn and afterSyn do nothing.
 */
package kd.sit.sitbs.mservice;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.hr.hbp.business.domain.model.newhismodel.task.HisSynDataStatusServicerHelper;
import kd.hr.hbp.business.domain.model.newhismodel.task.IHisSynDataStatusService;
import kd.sit.sitbp.common.util.SITMServiceUtils;

public class SITHisSynDataStatusService implements IHisSynDataStatusService {
    private static final Log LOGGER = LogFactory.getLog(SITHisSynDataStatusService.class);

    @Override
    public void beforeSyn(List<String> list) {

    }

    @Override
    public void syn(List<String> list) {
        LOGGER.info("SITHisSynDataStatusService syn start...");
        Map<String, DynamicObject[]> resultMap = HisSynDataStatusServicerHelper.synBaseData(list);
        // Both calculation steps scan the same result map and skip keys they do not handle.
        calSinSurFileCert(resultMap);
        calTaxFileCert(resultMap);
        LOGGER.info("SITHisSynDataStatusService syn end...");
    }

    @Override
    public void afterSyn(List<String> list) {

    }

    private void calTaxFileCert(Map<String, DynamicObject[]> resultMap) {
        LOGGER.info("SITHisSynDataStatusService calTaxFileCert start... resultMap={}", resultMap);
        for (Map.Entry<String, DynamicObject[]> entry : resultMap.entrySet()){
            // The two tax keys are handled separately. When both are present, the service is
            // called once per key, and ids are only deduplicated within each key.
            if("itc_taxfile".equals(entry.getKey()) || "itc_taxfilebill".equals(entry.getKey())) {
                List<Long> taxFileIds = Arrays.stream(entry.getValue()).map(dy -> dy.getLong("id")).distinct().collect(Collectors.toList());
                LOGGER.info("SITHisSynDataStatusService calTaxFileCert taxFileIds={}", taxFileIds);
                // The id list is passed as the single method argument inside the Object array.
                SITMServiceUtils.invokeSITService("itc", "ITaxFileCertService", "calTaxFileCertByTaxFileId", new Object[]{taxFileIds});
            }
        }

        LOGGER.info("SITHisSynDataStatusService calTaxFileCert end...");
    }

    private void calSinSurFileCert(Map<String,DynamicObject[]> resultMap) {
        for(Map.Entry<String,DynamicObject[]> entry : resultMap.entrySet()){
            if("hcsi_sinsurfile".equals(entry.getKey())) {
                // A set drops repeated index ids, so two records whose persons share one index id
                // give one index id but two person ids.
                Set<Long> indexIds = Arrays.stream(entry.getValue()).map(dy -> dy.getLong("person.personindexid")).collect(Collectors.toSet());
                List<Long> personIds = Arrays.stream(entry.getValue()).map(dy -> dy.getLong("person.id")).distinct().collect(Collectors.toList());
                // The index set is copied into a list, so both arguments are lists.
                SITMServiceUtils.invokeSITService("hcsi", "ISinsurFileService", "calPersonCertByIndexId", new Object[]{new ArrayList<>(indexIds), personIds});
            }
        }
    }
}
