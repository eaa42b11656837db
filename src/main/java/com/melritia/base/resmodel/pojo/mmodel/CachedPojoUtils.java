/*
 * Builds cache keys as prefix, separator and id, splits such keys back into their parts, and reads
 * objects from caches that CacheManager looks up by name. The separator and the default prefix are
 * sliced from the text restored in the static blocks, so they are fixed before any method runs. A
 * null prefix means the default one. The single-object and list readers name the cache after the
 * class unless a cache name is given.
 */
package com.melritia.base.resmodel.pojo.mmodel;

import com.melritia.core.cache.CacheManager;
import com.melritia.core.cache.ICache;

import java.util.ArrayList;
import java.util.List;

/**
 * 采集器：
 * 缓存的POJO辅助帮助类
 * 
 *
 */
public class CachedPojoUtils {
	
	private static String separator="";
	
	private static String defaultPrefix="";
	
	private static String decoded="";
	static {
		// Each char is XORed with a rolling key; the key then adds the restored char and is masked
		// with 0x3e, so it stays even and within 0..62.
		char key='4';
		char[] chars=decoded.toCharArray();
		for(int i=0;i<chars.length;i++){
			chars[i]=(char)(key^chars[i]);
			key+=chars[i];
			key&=0x3e;
		}
		decoded=String.copyValueOf(chars);
	}
	static {
		// Static blocks run in textual order, so decoded is already restored when these slices are
		// taken.
		separator=decoded.substring(15,16);
		defaultPrefix=decoded.substring(0,15);
	}
	
	public static String getPrefix(String ouuid){
		if(ouuid==null)
			return decoded.substring(0,0);
		// split treats separator as a regex. For a key built by getCacheKey the first segment is
		// the prefix.
		String[] uuids=ouuid.split(separator);
		if(uuids==null||uuids.length==0)
			return decoded.substring(0,0);
		return uuids[0];
	}
	
	public static List<String> getSimpleId(String prefix,List<String> ouuids) {
		if(ouuids==null)
			return new ArrayList<String>();
		List<String> ids=new ArrayList<String>(ouuids.size());
		for(String ouuid:ouuids){
			ids.add(getSimpleId(prefix, ouuid));
		}
		return ids;
	}
	/**
	 * Returns the first segment that differs from prefix. For a key built as prefix, separator, id
	 * this gives the id back, and the empty string when every segment equals the prefix.
	 */
	public static String getSimpleId(String prefix, String ouuid) {
		prefix=prefix==null?defaultPrefix:prefix;
		final String[] uuids = ouuid.split(separator);
		if (uuids == null || uuids.length == 0)
			return decoded.substring(0,0);
		for (int i = 0; i < uuids.length; i++) { 
			if (!uuids[i].equals(prefix)) {
				return uuids[i];
			}
		}

		return decoded.substring(0,0);
	}
	
	public static List<String> getCacheKey(String prefix, List<String> ouuids) {
		if (ouuids == null)
			return new ArrayList<String>();
		List<String> keys=new ArrayList<String>(ouuids.size());
		for(String ouuid:ouuids){
			keys.add(getCacheKey(prefix, ouuid));
		}
		return keys;
	}
	
	public static String getCacheKey(String prefix, String ouuid) {
		prefix=prefix==null?defaultPrefix:prefix;
		final StringBuffer sb = new StringBuffer();
		sb.append(prefix);
		sb.append(separator);
		sb.append(ouuid);
		return sb.toString();
	}
	
	public static <T> T get(String uuid, List<String> fuuids, Class<T> mcClass) {
		return get(uuid,fuuids,mcClass.getName(),mcClass);
	}
	
	public static <T> T get(String uuid, List<String> fuuids, String cacheName, Class<T> mcClass) {
		// The membership test runs first, so an unlisted uuid returns null without touching the
		// cache manager.
		if (!fuuids.contains(uuid))
			return null;
		final ICache cache = CacheManager.getInstance().getCache(cacheName);
		if (cache == null)
			return null;
		// Unchecked cast; a wrong class surfaces only where the caller uses the result.
		return (T) cache.get(uuid);
	}
	
	public static <T> List<T> get(List<String> uuid, Class<T> mcClass) {
		return get(uuid,mcClass.getName(),mcClass);
	}
	
	public static <T> List<T> get(List<String> uuid, String cacheName, Class<T> mcClass) {
		if (uuid.isEmpty())
			return new ArrayList<T>();
		final ICache cache=CacheManager.getInstance().getCache(cacheName);
		// The values returned for the whole list are copied into a new ArrayList.
		return new ArrayList<T>(cache.get(uuid));
	}
}
