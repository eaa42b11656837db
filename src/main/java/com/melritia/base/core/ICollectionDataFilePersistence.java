/*
 * Contract for serializable objects persisted as collections, giving SQL statements, a ByteBuffer
 * file form and a table name.
 */
package com.melritia.base.core;

import java.io.Serializable;
import java.nio.ByteBuffer;

/**
 * 数据持久化接口
 */
public interface ICollectionDataFilePersistence extends Serializable {

	String[] toCollectionFilePersistenceSql();

	ByteBuffer toCollectionFilePersistenceString();

	String getTableName();
}
