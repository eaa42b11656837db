/*
 * Checks conversions between ModelPojo and Model. Fields are copied both ways, bindings become a
 * list of binding ids and back, and a list can be treated as its base type and then converted or
 * reduced to ids. It also checks that availability from a rule group comes out UNKNOWN when there
 * are no values or one value is UNKNOWN.
 */
package com.melritia.base.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melritia.base.pojo.enums.Enum4Metric;
import com.melritia.base.resmodel.pojo.base.ModelBasePojo;
import com.melritia.base.resmodel.pojo.mmodel.Model;
import com.melritia.base.resmodel.pojo.mmodel.ModelMetricBindingPojo;
import com.melritia.base.resmodel.pojo.mmodel.ModelPojo;
import com.melritia.base.resmodel.pojo.policy.ResAvailRuleGroup;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class ResModelPojoUtilsTest {

    @Test
    public void aModelPojosFieldsAndBindingIdsReachTheModelAndBack() {
        ModelPojo modelPojo = new ModelPojo();
        modelPojo.setId("model-1");
        modelPojo.setVendorName("Cisco");
        modelPojo.setVersion("v2");
        modelPojo.setProcessor("snmp");
        modelPojo.setInUse((byte) 1);
        ModelMetricBindingPojo binding = new ModelMetricBindingPojo();
        binding.setId("binding-1");
        modelPojo.addModelMetricBindingPojo(binding);

        // In the model the binding object is reduced to its id, "binding-1".
        Model model = ResModelPojoUtils.toModel(Collections.singletonList(modelPojo)).get(0);
        assertEquals("model-1", model.getId());
        assertEquals("Cisco", model.getVendorName());
        assertEquals("v2", model.getVersion());
        assertEquals("snmp", model.getProcessor());
        assertEquals(1, model.getInUse());
        assertEquals(Collections.singletonList("binding-1"), model.getModelMetricBindingPojoIds());

        // With an empty id list, the model converts back to a pojo with no bindings while its id
        // and version are still copied.
        model.setModelMetricBindingPojoIds(Collections.<String>emptyList());
        ModelPojo back = ResModelPojoUtils.toModelPojo(Collections.singletonList(model)).get(0);
        assertEquals("model-1", back.getId());
        assertEquals("v2", back.getVersion());
        assertTrue(back.getListModelMetricBindingPojo().isEmpty());

        // toParentClass retypes the list as ModelBasePojo; toModel2 still reads the vendor name
        // from it, and getIds keeps only the ids.
        List<ModelBasePojo> bases = ResModelPojoUtils.toParentClass(Arrays.asList(modelPojo), ModelBasePojo.class);
        assertEquals("Cisco", ResModelPojoUtils.toModel2(bases).get(0).getVendorName());
        assertEquals(Arrays.asList("model-1"), ResModelPojoUtils.getIds(bases));
    }

    @Test
    public void noValuesOrAnUnknownValueGiveUnknown() {
        ResAvailRuleGroup group = new ResAvailRuleGroup();
        // An empty group with no values gives UNKNOWN.
        assertEquals(Enum4Metric.Status4Avail.UNKNOWN, ResModelPojoUtils.isAvailable(group, new HashMap<String, Object>()));
        Map<String, Object> values = new HashMap<String, Object>();
        values.put("PingStatus", Enum4Metric.Status4Avail.Avail.getId());
        values.put("SnmpStatus", Enum4Metric.Status4Avail.UNKNOWN.getId());
        // With the same empty group, one Avail value alongside one UNKNOWN value still gives
        // UNKNOWN.
        assertEquals(Enum4Metric.Status4Avail.UNKNOWN, ResModelPojoUtils.isAvailable(group, values));
    }
}
