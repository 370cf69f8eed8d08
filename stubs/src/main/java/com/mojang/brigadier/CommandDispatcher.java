// Host stand-in: literal commands only.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.*;

public class CommandDispatcher<S> {
    private final LiteralArgumentBuilder<S> root = LiteralArgumentBuilder.literal("");

    public void register(LiteralArgumentBuilder<S> command) { root.then(command); }

    public int execute(String input, S source) {
        LiteralArgumentBuilder<S> node = root;
        for (String word : input.split(" ")) {
            node = node.getArguments().stream().filter(child -> child.getLiteral().equals(word)).findFirst()
                    .orElseThrow(() -> new IllegalArgumentException("Unknown command: /" + input));
        }
        if (node.getCommand() == null) {
            throw new IllegalArgumentException("Incomplete command: /" + input);
        }
        return node.getCommand().applyAsInt(source);
    }
}
