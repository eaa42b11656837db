/*
 * Holds one availability rule: a metric id and name, a numeric comparison operator, a comparison
 * value with its value type, and an operator relation enum. It implements Serializable directly
 * instead of extending the pojo base classes, and its accessors only get and set fields.
 */
package com.melritia.base.resmodel.pojo.policy;

import com.melritia.base.pojo.enums.EnumRoot;

import java.io.Serializable;

public class ResAvailRule implements Serializable {

	private static final long serialVersionUID = 7118135907511452356L;

	private String m_metricId;

	private String m_metricName;

	private EnumRoot.Operator4Number	m_operator;
	
	/**
	 * The value is kept as text, with valueType stored beside it, and nothing here converts or
	 * checks either one.
	 */
	private String m_value;
	
	private String m_valueType;

	private EnumRoot.OperatorRel m_operatorRel;

	public String getMetricId() {
		return m_metricId;
	}

	public void setMetricId(String metricId) {
		m_metricId = metricId;
	}

	public String getMetricName() {
		return m_metricName;
	}

	public void setMetricName(String metricName) {
		m_metricName = metricName;
	}

	public EnumRoot.Operator4Number getOperator() {
		return m_operator;
	}

	public void setOperator(EnumRoot.Operator4Number pOperator) {
		m_operator = pOperator;
	}

	public String getValue() {
		return m_value;
	}

	public void setValue(String value) {
		m_value = value;
	}

	public EnumRoot.OperatorRel getOperatorRel() {
		return m_operatorRel;
	}

	public void setOperatorRel(EnumRoot.OperatorRel operatorRel) {
		m_operatorRel = operatorRel;
	}

	public String getValueType() {
		return m_valueType;
	}

	public void setValueType(String pvalueType) {
		m_valueType = pvalueType;
	}

}
