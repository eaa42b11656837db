/*
 * Serializable holder of paging and sorting settings, plus the ids of the statements for a paged
 * query and its count. Because AbsPojo extends it, every entity can also act as its own query
 * parameter. Nothing derives the start and end indexes from page index and size, so callers must
 * keep them consistent themselves. Unset numbers are 0 and unset strings are null.
 */
package com.melritia.core.dao;

import java.io.Serializable;

/**
 * 查询参数：分页与排序
 */
public class BaseQueryParam implements Serializable {

    /**
     * A fixed version id keeps serialized instances readable across compatible class changes.
     */
    private static final long serialVersionUID = 1L;

    private int m_pageIndex;

    private int m_pageSize;

    /**
     * Set independently of page index and size, since no setter here updates the others.
     */
    private int m_startIndex;

    private int m_endIndex;

    private String m_orderBy;

    private String m_sortColumn;

    private String m_sortType;

    private String m_pageSqlId;

    private String m_pageCountSqlId;

    public int getPageIndex() {
        return m_pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        m_pageIndex = pageIndex;
    }

    public int getPageSize() {
        return m_pageSize;
    }

    public void setPageSize(int pageSize) {
        m_pageSize = pageSize;
    }

    public int getStartIndex() {
        return m_startIndex;
    }

    public void setStartIndex(int startIndex) {
        m_startIndex = startIndex;
    }

    public int getEndIndex() {
        return m_endIndex;
    }

    public void setEndIndex(int endIndex) {
        m_endIndex = endIndex;
    }

    public String getOrderBy() {
        return m_orderBy;
    }

    public void setOrderBy(String orderBy) {
        m_orderBy = orderBy;
    }

    public String getSortColumn() {
        return m_sortColumn;
    }

    public void setSortColumn(String sortColumn) {
        m_sortColumn = sortColumn;
    }

    public String getSortType() {
        return m_sortType;
    }

    public void setSortType(String sortType) {
        m_sortType = sortType;
    }

    public String getPageSqlId() {
        return m_pageSqlId;
    }

    public void setPageSqlId(String pageSqlId) {
        m_pageSqlId = pageSqlId;
    }

    public String getPageCountSqlId() {
        return m_pageCountSqlId;
    }

    public void setPageCountSqlId(String pageCountSqlId) {
        m_pageCountSqlId = pageCountSqlId;
    }
}
