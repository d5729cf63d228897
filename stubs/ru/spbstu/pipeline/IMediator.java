// Stand-in for the pipeline's interface package ru.spbstu.pipeline, which no registry serves:
// only what this library uses.
package ru.spbstu.pipeline;

// Hands a producer's data to its consumer; nothing here calls one.
public interface IMediator {
}
