/*
 * Extends the base data event with two lists, one of detail records and one of resource property
 * records, plus an upgrade flag and a recovered string. Details are appended one at a time through
 * addDataEventDetail or replaced wholesale by the list setter, and both getters return the live
 * lists rather than copies.
 */
package com.melritia.base.pojo.event;

import com.melritia.base.pojo.data.DataResPropPojo;

import java.util.ArrayList;
import java.util.List;

public class DataEventPojo extends DataEventBasePojo {

    private static final long serialVersionUID = 3343401856789011549L;
    /**
     * Starts empty so addDataEventDetail works without a prior set; passing null to
     * setListDataEventDetail later makes adding throw NullPointerException.
     */
    List<DataEventDetailPojo> m_listDataEventDetail = new ArrayList<>();
    List<DataResPropPojo> m_listBizResMetricData = new ArrayList<>();

    private boolean isUpgradeEvent = false;
    private String m_recovered;


    /**
     * Appends with no duplicate check, so the same detail can appear twice.
     */
    public void addDataEventDetail(DataEventDetailPojo DataEventDetailPojo) {
        m_listDataEventDetail.add(DataEventDetailPojo);
    }

    public List<DataEventDetailPojo> getListDataEventDetail() {
        return m_listDataEventDetail;
    }

    public void setListDataEventDetail(List<DataEventDetailPojo> m_listDataEventDetail) {
        this.m_listDataEventDetail = m_listDataEventDetail;
    }

    public List<DataResPropPojo> getListBizResMetricData() {
        return m_listBizResMetricData;
    }

    public void setListBizResMetricData(
            List<DataResPropPojo> m_listBizResMetricData) {
        this.m_listBizResMetricData = m_listBizResMetricData;
    }

    public boolean isUpgradeEvent() {
        return isUpgradeEvent;
    }

    public void setUpgradeEvent(boolean isUpgradeEvent) {
        this.isUpgradeEvent = isUpgradeEvent;
    }

    public String getRecovered() {
        return m_recovered;
    }

    public void setRecovered(String m_recovered) {
        this.m_recovered = m_recovered;
    }
}
