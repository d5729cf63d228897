// Stand-in for the pipeline's interface package ru.spbstu.pipeline, which no registry serves:
// only what this library uses.
package ru.spbstu.pipeline;

// The data types a stream can carry: BYTE is the plain byte stream.
public enum TYPE {
    BYTE,
    CHAR,
    SHORT
}
