// Host stand-in.
package com.mojang.brigadier.builder;

import java.util.*;
import java.util.function.*;

public record LiteralArgumentBuilder<S>(String getLiteral, List<LiteralArgumentBuilder<S>> getArguments, ToIntFunction<S> getCommand) {
    public static <S> LiteralArgumentBuilder<S> literal(String name) { return new LiteralArgumentBuilder<>(name, new ArrayList<>(), null); }
    /**
     * Returns a new builder, whereas Brigadier sets the command on the same builder.
     */
    public LiteralArgumentBuilder<S> executes(ToIntFunction<S> command) { return new LiteralArgumentBuilder<>(getLiteral, getArguments, command); }
    public LiteralArgumentBuilder<S> then(LiteralArgumentBuilder<S> argument) { getArguments.add(argument); return this; }
}
