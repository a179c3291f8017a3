/*
 * An empty final class that declares no fields or methods.
 */
package com.calsato.shared.data.network.mappers;

public final class NetworkLocationMapperKt {}
