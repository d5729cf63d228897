// Stand-in for the pipeline's interface package ru.spbstu.pipeline, which no registry serves:
// only what this library uses.
package ru.spbstu.pipeline;

// A worker that hands data on to its consumer.
public interface IProducer {
    // the types this producer can output
    TYPE[] getOutputTypes();
}
