package com.drarinex.taltavio.module.operation.base;

/**
 * An operation of a file row, given the row's data and its place among the row's operations.
 */
public interface OperationView {
    void setPosition(Object model, int position);
}
