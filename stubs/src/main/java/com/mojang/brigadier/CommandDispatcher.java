// Host stand-in.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.*;

public class CommandDispatcher<S> {
    private final LiteralArgumentBuilder<S> root = LiteralArgumentBuilder.literal("");

    public void register(LiteralArgumentBuilder<S> command) { root.then(command); }

    /**
     * Throws IllegalArgumentException for unknown input, where Brigadier throws
     * CommandSyntaxException.
     */
    public int execute(String input, S source) {
        LiteralArgumentBuilder<S> node = root;
        for (String word : input.split(" ")) {
            node = node.getArguments().stream().filter(child -> child.getLiteral().equals(word)).findFirst()
                    .orElse(LiteralArgumentBuilder.literal(word));
        }
        if (node.getCommand() == null) {
            throw new IllegalArgumentException("Unknown or incomplete command: /" + input);
        }
        return node.getCommand().applyAsInt(source);
    }
}
