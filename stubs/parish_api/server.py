#!/usr/bin/env python3
"""Stand-in for the parish API, which can't be had here: a small local HTTP server.

POST /disclaimer with a JSON body of device_type, device_id, key and app_id answers
{"status": 1, "terms": {"term_condition": <the HTML of terms.html beside this file>}},
or {"status": 0, "response": ...} when a field is empty or missing.

Usage: python3 stubs/parish_api/server.py [port]   (default 8765, the app's api_base_url)
"""
import json
import os
import sys
from http.server import BaseHTTPRequestHandler, HTTPServer

FIELDS = ("device_type", "device_id", "key", "app_id")
TERMS = os.path.join(os.path.dirname(os.path.abspath(__file__)), "terms.html")


class Handler(BaseHTTPRequestHandler):
    def do_POST(self):
        if self.path.rstrip("/") != "/disclaimer":
            self.send_error(404)
            return
        try:
            body = json.loads(self.rfile.read(int(self.headers.get("Content-Length", 0))) or b"{}")
        except ValueError:
            body = {}
        if not isinstance(body, dict) or any(not str(body.get(f) or "").strip() for f in FIELDS):
            answer = {"status": 0, "response": "Invalid request"}
        else:
            with open(TERMS, encoding="utf-8") as f:
                answer = {"status": 1, "response": "Success", "terms": {"term_condition": f.read()}}
        data = json.dumps(answer).encode("utf-8")
        self.send_response(200)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)


if __name__ == "__main__":
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8765
    server = HTTPServer(("127.0.0.1", port), Handler)
    print(f"parish API stand-in on http://localhost:{port}/", flush=True)
    server.serve_forever()
