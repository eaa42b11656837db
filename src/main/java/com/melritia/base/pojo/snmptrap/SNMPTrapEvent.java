/*
 * Event that carries a list of SNMP trap data and reports EventType.SNMPTrapEvent as its type.
 */
package com.melritia.base.pojo.snmptrap;

import com.melritia.base.pojo.sysevent.Event;
import com.melritia.base.pojo.sysevent.EventType;

import java.util.ArrayList;
import java.util.List;

public class SNMPTrapEvent extends Event<List<SNMPTrapData>>{
	private static final long serialVersionUID = -6405741647919647017L;
	
	/**
	 * The constructor replaces this empty list with its argument, so data is null if null is
	 * passed.
	 */
	private List<SNMPTrapData> data = new ArrayList<SNMPTrapData>();

	public SNMPTrapEvent(List<SNMPTrapData> data) {
		super(data);
		this.data = data;
	}
	
	@Override
	public EventType getEventType() {
		return EventType.SNMPTrapEvent;
	}

	public List<SNMPTrapData> getData() {
		return data;
	}

	/**
	 * Updates only the field declared in this class.
	 */
	public void setData(List<SNMPTrapData> data) {
		this.data = data;
	}

}
