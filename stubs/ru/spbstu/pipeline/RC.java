// Stand-in for the pipeline's interface package ru.spbstu.pipeline, which no registry serves:
// only what this library uses.
package ru.spbstu.pipeline;

// Return codes of pipeline calls.
public enum RC {
    CODE_SUCCESS,
    CODE_INVALID_ARGUMENT,
    CODE_FAILED_PIPELINE_CONSTRUCTION
}
