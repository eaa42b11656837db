/*
 * Keeps an in-memory dictionary of reference data: event bases, metric bases, metric groups and
 * their relations, vendors, vendor models, sysoid-to-model entries, collection frequencies and
 * resource connection properties, mostly in ConcurrentHashMaps keyed by id. A shared static
 * INSTANCE is built at class load, but the public constructor allows other instances as well.
 * Entries come in one at a time through the add methods or in bulk through the setList methods,
 * which swap in whole maps built by PojoFunc. The lookups include prefix-shortening sysoid
 * matching and case-insensitive linear scans over vendor models. clear empties every collection in
 * place instead of replacing it.
 */
package com.melritia.base.pojo.dict;

import com.melritia.base.resmodel.pojo.base.EventBasePojo;
import com.melritia.base.resmodel.pojo.base.MetricBasePojo;
import com.melritia.base.resmodel.pojo.base.MetricGroupPojo;
import com.melritia.base.resmodel.pojo.base.VendorPojo;
import com.melritia.base.resmodel.pojo.vendor.ModelSysoidPojo;
import com.melritia.base.resmodel.pojo.vendor.VendorModelPojo;
import com.melritia.base.utils.PojoFunc;
import com.melritia.core.cache.ICacheObject;
import com.melritia.core.pojo.AbsPojo;
import com.melritia.core.service.ServiceException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class DictPojo extends AbsPojo implements ICacheObject {
	private static final long serialVersionUID = 9021549379841371275L;
	
	/** EVENT BASE */
	private Map<String, EventBasePojo> m_eventBaseMap;
	
	/** METRIC BASE */
	private Map<String, MetricBasePojo> m_metricBaseMap;
	
	/** 采集频率 */
	private Map<String, DictCollFrequencyPojo> m_mapDictCollFrequencyPojo;

    /** 资源连接属性 */
    private Map<String, DictResConnPropPojo> m_mapDictResConnPropPojo;
    
    /**
     * Second index over the same connection properties, keyed by plugin id and then by each
     * entry's id; the add and setList methods fill it alongside the flat map.
     */
    private Map<String, Map<String, DictResConnPropPojo>> m_mapDictResConnPropPojo4Plugin;
	
	/** 设备类型树 */
	private Map<String, VendorModelPojo> m_mapVendorModel;
	/** 设备UUID sysoid map */
	private Map<String, ModelSysoidPojo> m_mapSysoid;
	/** 设备UUID sysoid list */
	private List<ModelSysoidPojo> m_listModelSysoid;
	/** METRIC GROUP */
	private Map<String, MetricGroupPojo> m_metricGroupMap;
	/** Vendor */
	private Map<String, VendorPojo> m_vendorMap;
	/**
	 * Maps a group key to the set of keys related to it; setListGroupMetricRel fills it from
	 * single-entry maps whose value becomes the key here.
	 */
	private Map<String, Set<String>> m_metricGroupRelMap;
	
	/**
	 * Static fields initialize in textual order, so INSTANCE is built before the static block
	 * below decodes STRINGS; the constructor must therefore never read STRINGS.
	 */
	private static final DictPojo INSTANCE = new DictPojo();
	
	public DictPojo(){
		// Every map starts as a ConcurrentHashMap except the collection-frequency map, which stays
		// null until the first add or setListDictCollFrequencyPojo. That is why its readers check
		// for null. ConcurrentHashMap also rejects null keys on get and put.
		m_mapDictResConnPropPojo = new ConcurrentHashMap<String, DictResConnPropPojo>();
        m_mapDictResConnPropPojo4Plugin = new ConcurrentHashMap<String, Map<String,DictResConnPropPojo>>();
        m_mapVendorModel = new ConcurrentHashMap<String, VendorModelPojo>();
        m_mapSysoid = new ConcurrentHashMap<String, ModelSysoidPojo>();
        // A plain ArrayList with room for 1000 entries before it grows. Unlike the maps, it can
        // hold the same sysoid entry more than once.
        m_listModelSysoid = new ArrayList<ModelSysoidPojo>(1000);
        m_eventBaseMap = new ConcurrentHashMap<String, EventBasePojo>();
        m_metricBaseMap = new ConcurrentHashMap<String, MetricBasePojo>();
        m_metricGroupMap = new ConcurrentHashMap<String, MetricGroupPojo>();
        m_vendorMap = new ConcurrentHashMap<String, VendorPojo>();
        
        m_metricGroupRelMap = new ConcurrentHashMap<String, Set<String>>();
	}
	
	public static DictPojo getInstance(){
		return INSTANCE;
	}
	public void addEventBase(EventBasePojo pojo){
		PojoFunc.add(m_eventBaseMap, pojo); 
	}
	
	public void removeEventBase(String id){
		m_eventBaseMap.remove(id);
	}
	
	public void addMetricBase(MetricBasePojo pojo){
		PojoFunc.add(m_metricBaseMap, pojo);
	}
	
	public void removeMetricBase(String id){
		m_metricBaseMap.remove(id);
	}
	
	public void addMetricGroup(MetricGroupPojo pojo){
		PojoFunc.add(m_metricGroupMap, pojo);
	}
	public void removeMetricGroup(String id){
		m_metricGroupMap.remove(id);
	}
	/**
	 * Merges gcs into any existing set for key; the HashSet drops duplicates, and put stores
	 * either the same set or a new one. gcs must not be null, or addAll throws
	 * NullPointerException.
	 */
	public void addMetricGroupRel(String key, Collection<String> gcs){
		Set<String> set = m_metricGroupRelMap.get(key);
		if(set == null){
			set = new HashSet<String>();
		}
		set.addAll(gcs);
		m_metricGroupRelMap.put(key, set);
	}
	public void removeMetricGroupRel(String id){
		m_metricGroupRelMap.remove(id);
	}
	
	public void addDictCollFrequencyPojo(DictCollFrequencyPojo pojo){
		// The result is stored back because this map may still be null; the field takes whatever
		// map PojoFunc.add returns.
		m_mapDictCollFrequencyPojo = PojoFunc.add(m_mapDictCollFrequencyPojo, pojo); 
	}
	
	public void addDictResConnPropPojo(DictResConnPropPojo pojo){
		m_mapDictResConnPropPojo = PojoFunc.add(m_mapDictResConnPropPojo, pojo);
		
		// The entry is then indexed by plugin id. The inner LinkedHashMap keeps insertion order,
		// and a second entry with the same id under one plugin replaces the first.
		String pluginId = pojo.getPluginId();
		if(m_mapDictResConnPropPojo4Plugin == null){
			m_mapDictResConnPropPojo4Plugin = new LinkedHashMap<String, Map<String,DictResConnPropPojo>>();
		}
		Map<String, DictResConnPropPojo> deviceDictResConnMap = m_mapDictResConnPropPojo4Plugin.get(pluginId);
		if(deviceDictResConnMap == null){
			deviceDictResConnMap = new LinkedHashMap<String, DictResConnPropPojo>();
		}
		deviceDictResConnMap.put(pojo.getId(), pojo);
		m_mapDictResConnPropPojo4Plugin.put(pluginId, deviceDictResConnMap);
	}
	
	public void addModelSysoidPojo(ModelSysoidPojo pojo){
		// The map is keyed by sysoid, so a repeated sysoid replaces the map entry, while the list
		// below keeps both objects.
		m_mapSysoid = PojoFunc.add(m_mapSysoid, pojo, pojo.getSysOid());
		m_listModelSysoid.add(pojo);
	}
	
	public void addVendorModelPojo(VendorModelPojo pojo){
		m_mapVendorModel = PojoFunc.add(m_mapVendorModel, pojo, pojo.getId());
	}
	
	/**
	 * Each collection is emptied in place, so maps and lists handed out earlier, such as from
	 * getAllMetricBasesMap or getListModelSysoidPojo, are emptied too. The null checks cover the
	 * frequency map and any field a setter replaced with null.
	 */
	public void clear() {
		if (m_mapVendorModel != null) {
			m_mapVendorModel.clear();
		}
		if (m_mapSysoid != null) {
			m_mapSysoid.clear();
		}
		if (null != m_mapDictResConnPropPojo) {
			m_mapDictResConnPropPojo.clear();
		}
		if (null != m_mapDictResConnPropPojo4Plugin) {
			m_mapDictResConnPropPojo4Plugin.clear();
		}
		if (null != m_mapDictCollFrequencyPojo) {
			m_mapDictCollFrequencyPojo.clear();
		}
		if (m_listModelSysoid != null) {
			m_listModelSysoid.clear();
		}
		if (m_metricBaseMap != null) {
			m_metricBaseMap.clear();
		}
		if (m_metricGroupMap != null) {
			m_metricGroupMap.clear();
		}
		if (m_metricGroupRelMap != null) {
			m_metricGroupRelMap.clear();
		}
		if(m_eventBaseMap != null){
			m_eventBaseMap.clear();
		}
		if(m_vendorMap != null){
			m_vendorMap.clear();
		}
	}
	
	public EventBasePojo getEventBase(String id){
		return m_eventBaseMap.get(id);
	}
	
	public List<EventBasePojo> getAllEventBases(){
		// Copies the values into a new list, so the caller gets a snapshot that later adds and
		// removes do not change.
		return new ArrayList<EventBasePojo>(m_eventBaseMap.values());
	}
	
	public MetricBasePojo getMetricBase(String id){
		return m_metricBaseMap.get(id);
	}
	
	public List<MetricBasePojo> getAllMetricBases(){
		return new ArrayList<MetricBasePojo>(m_metricBaseMap.values());
	}
	
	public Map<String, MetricBasePojo> getAllMetricBasesMap(){
		// Returns the live map, unlike getAllMetricBases, so callers see, and can make, later
		// changes.
		return m_metricBaseMap;
	}
	
	public MetricGroupPojo getMetricGroup(String id){
		return m_metricGroupMap.get(id);
	}
	
	public List<MetricGroupPojo> getAllMetricGroup(){
		return new ArrayList<MetricGroupPojo>(m_metricGroupMap.values());
	}
	
	public Map<String, Set<String>> getAllMetricGroupRel(){
		return m_metricGroupRelMap;
	}
	
	public List<VendorPojo> getAllVendors(){
		return new ArrayList<VendorPojo>(m_vendorMap.values());
	}
	
	public DictCollFrequencyPojo getDictCollFrequencyPojoById(String name) {
		if (null == m_mapDictCollFrequencyPojo) {
			return null;
		}
		
		return m_mapDictCollFrequencyPojo.get(name);
	}
	
	public DictResConnPropPojo getDictResConnPropPojoById(String id) {
		return m_mapDictResConnPropPojo.get(id);
	}
	
	public Map<String, DictResConnPropPojo> getDictResConnPropPojoByPluginId(String pluginId){
	    if(null == m_mapDictResConnPropPojo4Plugin){
	        return null;
	    }
	    return m_mapDictResConnPropPojo4Plugin.get(pluginId);
	}
	
	public ModelSysoidPojo getDictSysoidPojoById(String id) {
		// Tries an exact match first; the fallback runs only when the id holds the one-character
		// separator slice at some index above 0.
		ModelSysoidPojo pojo = m_mapSysoid.get(id);
		if(null == pojo){
			if(id.lastIndexOf(STRINGS.substring(0, 1)) > 0){
				String sysoid = id;
				// The second argument is always 13, the length of the 12-character slice plus one,
				// so the search skips the id's first 13 characters. For example, if the separator
				// next appears at index 20, the retried key is the id's first 20 characters
				// followed by the two-character suffix slice.
				int num = sysoid.indexOf(STRINGS.substring(0, 1), STRINGS.substring(2, 14).length() + 1);
				if(num >= 0){
					sysoid = sysoid.substring(0, num) + STRINGS.substring(0, 2);
				}
				// If no separator is found from index 13 on, sysoid is still the unchanged id and
				// this repeats the first lookup. A null id throws from ConcurrentHashMap.get
				// before any fallback.
				pojo = m_mapSysoid.get(sysoid);
			}
		}
		return pojo;
	}

    public String getKey() {
        return getId();
    }

    public List<DictCollFrequencyPojo> getListDictCollFrequencyPojo() {
        return PojoFunc.getList(m_mapDictCollFrequencyPojo);
    }
    
    public List<DictResConnPropPojo> getListDictResConnPropPojo() {
        return PojoFunc.getList(m_mapDictResConnPropPojo);
    }
	
	public List<ModelSysoidPojo> getListDictSysoidPojo() {
		return PojoFunc.getList(m_mapSysoid);
	}
	
	public List<ModelSysoidPojo> getListModelSysoidPojo() {
		return m_listModelSysoid;
	}
	
	public List<VendorModelPojo> getListVendorModelPojo() {
		return PojoFunc.getList(m_mapVendorModel);
	}
	
	public Map<String, DictResConnPropPojo> getMapDictResConnPropPojo() {
		return m_mapDictResConnPropPojo;
	}
	
	public Map<String, Map<String, DictResConnPropPojo>> getMapDictResConnPropPojo4Plugin() {
		return m_mapDictResConnPropPojo4Plugin;
	}
	
	public String getUUIDKeyName() {
		return null;
	}
	
    public void setKey(String key) {
        setId(key);
    }

	public void setListDictCollFrequencyPojo(List<DictCollFrequencyPojo> pojos) {
		m_mapDictCollFrequencyPojo = PojoFunc.setList(pojos);
	}
	
	@Deprecated
	public void setListDictResConnPropPojo(List<DictResConnPropPojo> pojos) {
		m_mapDictResConnPropPojo = PojoFunc.setList(pojos);
		// Only the flat map is replaced; the per-plugin index is added to, so entries from earlier
		// calls stay in it unless clear runs first.
		for(DictResConnPropPojo pojo :pojos){
		    String pluginId = pojo.getPluginId();
		    if(m_mapDictResConnPropPojo4Plugin == null){
		        m_mapDictResConnPropPojo4Plugin = new LinkedHashMap<String, Map<String,DictResConnPropPojo>>();
		    }
		    Map<String, DictResConnPropPojo> deviceDictResConnMap = m_mapDictResConnPropPojo4Plugin.get(pluginId);
		    if(deviceDictResConnMap == null){
		    	deviceDictResConnMap = new LinkedHashMap<String, DictResConnPropPojo>();
		    }
		    deviceDictResConnMap.put(pojo.getId(), pojo);
		    m_mapDictResConnPropPojo4Plugin.put(pluginId, deviceDictResConnMap);
		}
	}
	
	public void setListModelSysoidPojo(List<ModelSysoidPojo> pojos) {
		m_mapSysoid = PojoFunc.setList(pojos);
		// The list is rebuilt from the new map, so it holds one entry per map key, whereas
		// addModelSysoidPojo can append duplicates.
		m_listModelSysoid = PojoFunc.getList(m_mapSysoid);
	}
	
	public void setListVendorModelPojo(List<VendorModelPojo> pojos) {
		m_mapVendorModel = PojoFunc.setList(pojos);
	}
	
	public void setListMetricBase(List<MetricBasePojo> pojos) {
		m_metricBaseMap = PojoFunc.setList(pojos);
	}
	
	public void setListMetricGroup(List<MetricGroupPojo> pojos) {
		m_metricGroupMap = PojoFunc.setList(pojos);
	}
	
	public void setListVendor(List<VendorPojo> pojos){
		m_vendorMap = PojoFunc.setList(pojos);
	}
	
	public void setListGroupMetricRel(List<Map<String, String>> mgcs) {
		// Each map in mgcs must hold at least one entry, since only its first entry is read and
		// iterator().next() throws NoSuchElementException on an empty map. For example, the entry
		// m1 to g1 adds m1 to the set stored under g1.
		if(mgcs.isEmpty()){
			return;
		}
		for(Map<String, String> map : mgcs){
			Map.Entry<String,String> entry = map.entrySet().iterator().next();
			Set<String> set = m_metricGroupRelMap.get(entry.getValue());
			if(set == null){
				set = new HashSet<String>();
			}
			set.add(entry.getKey());
			m_metricGroupRelMap.put(entry.getValue(), set);
		}
	}

	public void setMapDictResConnPropPojo4Plugin(
			Map<String, Map<String, DictResConnPropPojo>> mapDictResConnPropPojo4Plugin) {
		// Replaces only the per-plugin index; the flat map keeps its entries, so the two can then
		// differ.
		m_mapDictResConnPropPojo4Plugin = mapDictResConnPropPojo4Plugin;
	}

	public ModelSysoidPojo getModelSysoidBySysoid(String sysoid)
			throws ServiceException {
		if(null == m_mapSysoid){
			return null;
		}
		ModelSysoidPojo pojo = null;
        String prefix = sysoid;
        String tmpSysOid = prefix;
        // shorten the prefix one segment at a time until a key matches
        while(!m_mapSysoid.containsKey(tmpSysOid) && prefix.lastIndexOf(STRINGS.substring(0, 1)) > 0){
        	prefix = prefix.substring(0, prefix.lastIndexOf(STRINGS.substring(0, 1)));
            tmpSysOid = prefix + STRINGS.substring(0, 2);
        }
        // Returns null if no candidate matched, including the case where the loop ran out of
        // separators.
        pojo = m_mapSysoid.get(tmpSysOid);
		return pojo;
	}

	public VendorModelPojo getVendorByVendorId(String vendorId){
		if(null == m_mapVendorModel){
			return null;
		}
		// A linear scan that returns the first case-insensitive match in map iteration order,
		// which ConcurrentHashMap does not fix. Every stored model needs a non-null vendor id, or
		// equalsIgnoreCase is called on null.
		for(VendorModelPojo pojo : m_mapVendorModel.values()){
			if(pojo.getVendorId().equalsIgnoreCase(vendorId)){
				return pojo;
			}
		}
		return null;
	}
	
	public VendorModelPojo getVendorModel(String vendorId, String series, String modelNumber)
			throws ServiceException {
		if(null == m_mapVendorModel){
			return null;
		}
		for(VendorModelPojo pojo : m_mapVendorModel.values()){
			if(pojo.getVendorId().equalsIgnoreCase(vendorId)){
				// All three fields are compared case-insensitively; series and model number must
				// be non-null on each stored model whose vendor id matches.
				if(pojo.getSeries().equalsIgnoreCase(series) && pojo.getModelNumber().equalsIgnoreCase(modelNumber)){
					return pojo;
				}
			}
		}
		return null;
	}
	
	private static String STRINGS = "";
	// decodes the string table in place
	static {
		char chars[] = STRINGS.toCharArray();
		char key = '*';
		try {
			for (int i = 0, length = chars.length; i < length; i++) {
				// Same rolling-key XOR as the other dictionary classes but with its own start key,
				// so this table decodes only with this value.
				chars[i] ^= key;
				key = (char) (key + chars[i]
				& 62);
			}
		}
		finally {
			STRINGS = String.copyValueOf(chars);
		}
	}

	public VendorModelPojo getVendorById(String id) {
		if(null == m_mapVendorModel){
			return null;
		}
		// Looks up by the vendor model's own id, the same key addVendorModelPojo and
		// getVendorModel's map use, not by vendor id.
		return m_mapVendorModel.get(id);
	}

}
