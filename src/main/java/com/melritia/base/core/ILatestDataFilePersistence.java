/*
 * Serializable contract that gives latest-state SQL statements and a ByteBuffer file form.
 */
package com.melritia.base.core;

import java.io.Serializable;
import java.nio.ByteBuffer;

public interface ILatestDataFilePersistence  extends Serializable{
	String[] toLastestSql();
	ByteBuffer toLatestFilePersistenceString();

}
