// Stand-in for the pipeline's interface package ru.spbstu.pipeline, which no registry serves:
// only what this library uses.
package ru.spbstu.pipeline;

// A worker that takes data from its producer; nothing here calls one.
public interface IConsumer {
}
